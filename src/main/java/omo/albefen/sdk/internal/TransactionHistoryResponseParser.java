package omo.albefen.sdk.internal;

/**
 * Parser of {@link TransactionHistoryProtos.TransactionHistoryResponse}.
 */
final class TransactionHistoryResponseParser extends MessageParser<TransactionHistoryProtos.TransactionHistoryResponse> {

    TransactionHistoryResponseParser() {
        super(TransactionHistoryProtos.TransactionHistoryResponse.class);
    }
}
