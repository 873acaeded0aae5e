package omo.albefen.sdk.internal;

/**
 * Parser of {@link TransactionHistoryProtos.TransactionHistoryProto}.
 */
final class TransactionHistoryProtoParser extends MessageParser<TransactionHistoryProtos.TransactionHistoryProto> {

    TransactionHistoryProtoParser() {
        super(TransactionHistoryProtos.TransactionHistoryProto.class);
    }
}
