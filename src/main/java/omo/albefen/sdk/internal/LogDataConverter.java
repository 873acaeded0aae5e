package omo.albefen.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Flattens log data into the key/value map that OmoLogger sends: each set field under its name
 * (enum values by name), followed by the extra data.
 */
final class LogDataConverter {

    private LogDataConverter() {
    }

    static Map<String, Object> convert(OmoLoggingData data) {
        Map<String, Object> map = new HashMap<>();
        put(map, "page", data.getOmoPageLogKey());
        put(map, "loginState", data.getOmoLogPaymentLoginState());
        put(map, "paymentPlan", data.getOmoLogPaymentPlanType());
        put(map, "registrationType", data.getOmoLogRegistrationType());
        if (data.getOmoLoggingDataPrice() != null) {
            put(map, "priceType", data.getOmoLoggingDataPrice().getOmoLogPaymentPriceType());
            put(map, "articleId", data.getOmoLoggingDataPrice().getArticleID());
        }
        if (data.getExtraData() != null) {
            map.putAll(data.getExtraData());
        }
        return map;
    }

    static Map<String, Object> convert(OmoEventLoggingData data) {
        Map<String, Object> map = convert((OmoLoggingData) data);
        put(map, "category", data.getOmoLogEventCategory());
        put(map, "pushAction", data.getOmoLogPushActionType());
        put(map, "pushReason", data.getOmoLogPushReasonType());
        put(map, "registerAction", data.getOmoLogRegisterEventActionType());
        put(map, "subscribeAction", data.getOmoLogSubscribeActionType());
        put(map, "unsubscribeAction", data.getOmoLogUnSubscribeEventActionType());
        put(map, "unsubscribeLabel", data.getOmoLogUnSubscribeLabelType());
        put(map, "article", data.getArticle());
        return map;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value instanceof Enum ? ((Enum<?>) value).name() : value);
        }
    }
}
