package omo.albefen.sdk.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import omo.albefen.sdk.internal.SubscriptionCycleProtos.SubscriptionCycleProto;
import omo.albefen.sdk.internal.SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder;
import omo.albefen.sdk.internal.TransactionProtos.TransactionProto;
import omo.albefen.sdk.internal.TransactionProtos.TransactionProtoOrBuilder;
import omo.albefen.sdk.internal.UtilityProtos.Error;
import omo.albefen.sdk.internal.UtilityProtos.ErrorOrBuilder;

public final class TransactionHistoryProtos {
    static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor transactionHistoryProtoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable transactionHistoryProtoFieldAccessorTable;
    private static final Descriptors.Descriptor transactionHistoryResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable transactionHistoryResponseFieldAccessorTable;

    public interface TransactionHistoryProtoOrBuilder extends MessageOrBuilder {
        SubscriptionCycleProto getLastSubscriptionCycle();

        SubscriptionCycleProtoOrBuilder getLastSubscriptionCycleOrBuilder();

        TransactionProto getTransactions(int i);

        int getTransactionsCount();

        List<TransactionProto> getTransactionsList();

        TransactionProtoOrBuilder getTransactionsOrBuilder(int i);

        List<? extends TransactionProtoOrBuilder> getTransactionsOrBuilderList();

        boolean hasLastSubscriptionCycle();
    }

    public interface TransactionHistoryResponseOrBuilder extends MessageOrBuilder {
        Error getError();

        ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        TransactionHistoryProto getResult();

        TransactionHistoryProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }

    private TransactionHistoryProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class TransactionHistoryResponse extends GeneratedMessageV3 implements TransactionHistoryResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private boolean isSuccess_;
        private Error error_;
        private TransactionHistoryProto result_;
        private static final TransactionHistoryResponse DEFAULT_INSTANCE = new TransactionHistoryResponse();
        private static final Parser<TransactionHistoryResponse> PARSER = new TransactionHistoryResponseParser();

        private TransactionHistoryResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TransactionHistoryResponse() {
            this.isSuccess_ = false;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        private TransactionHistoryResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.isSuccess_ = input.readBool();
                            continue;
                        } else if (tag == 18) {
                            Error.Builder subBuilder = null;
                            if (this.error_ != null) {
                                subBuilder = this.error_.toBuilder();
                            }
                            this.error_ = (Error) input.readMessage(Error.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.error_);
                                this.error_ = subBuilder.buildPartial();
                            }
                            continue;
                        } else if (tag != 26) {
                            if (input.skipField(tag)) {
                                continue;
                            }
                        } else {
                            TransactionHistoryProto.Builder subBuilder2 = null;
                            if (this.result_ != null) {
                                subBuilder2 = this.result_.toBuilder();
                            }
                            this.result_ = (TransactionHistoryProto) input.readMessage(TransactionHistoryProto.parser(), extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.result_);
                                this.result_ = subBuilder2.buildPartial();
                            }
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TransactionHistoryProtos.transactionHistoryResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TransactionHistoryProtos.transactionHistoryResponseFieldAccessorTable.ensureFieldAccessorsInitialized(TransactionHistoryResponse.class, Builder.class);
        }

        @Override
        public boolean getIsSuccess() {
            return this.isSuccess_;
        }

        @Override
        public boolean hasError() {
            return this.error_ != null;
        }

        @Override
        public Error getError() {
            Error error = this.error_;
            return error == null ? Error.getDefaultInstance() : error;
        }

        @Override
        public ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        @Override
        public boolean hasResult() {
            return this.result_ != null;
        }

        @Override
        public TransactionHistoryProto getResult() {
            TransactionHistoryProto transactionHistoryProto = this.result_;
            return transactionHistoryProto == null ? TransactionHistoryProto.getDefaultInstance() : transactionHistoryProto;
        }

        @Override
        public TransactionHistoryProtoOrBuilder getResultOrBuilder() {
            return getResult();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean z = this.isSuccess_;
            if (z) {
                output.writeBool(1, z);
            }
            if (this.error_ != null) {
                output.writeMessage(2, getError());
            }
            if (this.result_ != null) {
                output.writeMessage(3, getResult());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            boolean z = this.isSuccess_;
            if (z) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            if (this.error_ != null) {
                size2 += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result_ != null) {
                size2 += CodedOutputStream.computeMessageSize(3, getResult());
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TransactionHistoryResponse)) {
                return super.equals(obj);
            }
            TransactionHistoryResponse other = (TransactionHistoryResponse) obj;
            boolean result = (1 != 0 && getIsSuccess() == other.getIsSuccess()) && hasError() == other.hasError();
            if (hasError()) {
                result = result && getError().equals(other.getError());
            }
            boolean result2 = result && hasResult() == other.hasResult();
            if (!hasResult()) {
                return result2;
            }
            return result2 && getResult().equals(other.getResult());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (19 * 41) + getDescriptorForType().hashCode();
            int hash2 = (((hash * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getError().hashCode();
            }
            if (hasResult()) {
                hash2 = (((hash2 * 37) + 3) * 53) + getResult().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static TransactionHistoryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransactionHistoryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TransactionHistoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransactionHistoryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TransactionHistoryResponse parseFrom(InputStream input) throws IOException {
            return (TransactionHistoryResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TransactionHistoryResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TransactionHistoryResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TransactionHistoryResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (TransactionHistoryResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TransactionHistoryResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TransactionHistoryResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TransactionHistoryResponse parseFrom(CodedInputStream input) throws IOException {
            return (TransactionHistoryResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TransactionHistoryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TransactionHistoryResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TransactionHistoryResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TransactionHistoryResponseOrBuilder {
            private boolean isSuccess_;
            private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder_ = null;
            private Error error_ = null;
            private SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> resultBuilder_ = null;
            private TransactionHistoryProto result_ = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return TransactionHistoryProtos.transactionHistoryResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TransactionHistoryProtos.transactionHistoryResponseFieldAccessorTable.ensureFieldAccessorsInitialized(TransactionHistoryResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Field builders of this message are only created on demand.
            }

            @Override
            public Builder clear() {
                super.clear();
                this.isSuccess_ = false;
                if (this.errorBuilder_ == null) {
                    this.error_ = null;
                } else {
                    this.error_ = null;
                    this.errorBuilder_ = null;
                }
                if (this.resultBuilder_ == null) {
                    this.result_ = null;
                } else {
                    this.result_ = null;
                    this.resultBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TransactionHistoryProtos.transactionHistoryResponseDescriptor;
            }

            @Override
            public TransactionHistoryResponse getDefaultInstanceForType() {
                return TransactionHistoryResponse.getDefaultInstance();
            }

            @Override
            public TransactionHistoryResponse build() {
                TransactionHistoryResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public TransactionHistoryResponse buildPartial() {
                TransactionHistoryResponse result = new TransactionHistoryResponse(this);
                result.isSuccess_ = this.isSuccess_;
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.error_ = this.error_;
                } else {
                    result.error_ = singleFieldBuilderV3.build();
                }
                SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> singleFieldBuilderV32 = this.resultBuilder_;
                if (singleFieldBuilderV32 == null) {
                    result.result_ = this.result_;
                } else {
                    result.result_ = singleFieldBuilderV32.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TransactionHistoryResponse) {
                    return mergeFrom((TransactionHistoryResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TransactionHistoryResponse other) {
                if (other == TransactionHistoryResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getIsSuccess()) {
                    setIsSuccess(other.getIsSuccess());
                }
                if (other.hasError()) {
                    mergeError(other.getError());
                }
                if (other.hasResult()) {
                    mergeResult(other.getResult());
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TransactionHistoryResponse parsedMessage = null;
                try {
                    parsedMessage = TransactionHistoryResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TransactionHistoryResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean getIsSuccess() {
                return this.isSuccess_;
            }

            public Builder setIsSuccess(boolean value) {
                this.isSuccess_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasError() {
                return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
            }

            @Override
            public Error getError() {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Error error = this.error_;
                    return error == null ? Error.getDefaultInstance() : error;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setError(Error value) {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.error_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setError(Error.Builder builderForValue) {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.error_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeError(Error value) {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Error error = this.error_;
                    if (error != null) {
                        this.error_ = Error.newBuilder(error).mergeFrom(value).buildPartial();
                    } else {
                        this.error_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearError() {
                if (this.errorBuilder_ == null) {
                    this.error_ = null;
                    onChanged();
                } else {
                    this.error_ = null;
                    this.errorBuilder_ = null;
                }
                return this;
            }

            public Error.Builder getErrorBuilder() {
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

            @Override
            public ErrorOrBuilder getErrorOrBuilder() {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                Error error = this.error_;
                return error == null ? Error.getDefaultInstance() : error;
            }

            private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder_ == null) {
                    this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    this.error_ = null;
                }
                return this.errorBuilder_;
            }

            @Override
            public boolean hasResult() {
                return (this.resultBuilder_ == null && this.result_ == null) ? false : true;
            }

            @Override
            public TransactionHistoryProto getResult() {
                SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    TransactionHistoryProto transactionHistoryProto = this.result_;
                    return transactionHistoryProto == null ? TransactionHistoryProto.getDefaultInstance() : transactionHistoryProto;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setResult(TransactionHistoryProto value) {
                SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.result_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setResult(TransactionHistoryProto.Builder builderForValue) {
                SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.result_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeResult(TransactionHistoryProto value) {
                SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    TransactionHistoryProto transactionHistoryProto = this.result_;
                    if (transactionHistoryProto != null) {
                        this.result_ = TransactionHistoryProto.newBuilder(transactionHistoryProto).mergeFrom(value).buildPartial();
                    } else {
                        this.result_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearResult() {
                if (this.resultBuilder_ == null) {
                    this.result_ = null;
                    onChanged();
                } else {
                    this.result_ = null;
                    this.resultBuilder_ = null;
                }
                return this;
            }

            public TransactionHistoryProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            @Override
            public TransactionHistoryProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                TransactionHistoryProto transactionHistoryProto = this.result_;
                return transactionHistoryProto == null ? TransactionHistoryProto.getDefaultInstance() : transactionHistoryProto;
            }

            private SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static TransactionHistoryResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TransactionHistoryResponse> parser() {
            return PARSER;
        }

        @Override
        public TransactionHistoryResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<TransactionHistoryResponse> getParserForType() {
            return PARSER;
        }
    }

    public static final class TransactionHistoryProto extends GeneratedMessageV3 implements TransactionHistoryProtoOrBuilder {
        public static final int LAST_SUBSCRIPTION_CYCLE_FIELD_NUMBER = 2;
        public static final int TRANSACTIONS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private SubscriptionCycleProto lastSubscriptionCycle_;
        private byte memoizedIsInitialized = -1;
        private List<TransactionProto> transactions_;
        private static final TransactionHistoryProto DEFAULT_INSTANCE = new TransactionHistoryProto();
        private static final Parser<TransactionHistoryProto> PARSER = new TransactionHistoryProtoParser();

        private TransactionHistoryProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TransactionHistoryProto() {
            this.transactions_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        private TransactionHistoryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.transactions_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.transactions_.add((TransactionProto) input.readMessage(TransactionProto.parser(), extensionRegistry));
                            continue;
                        } else if (tag != 18) {
                            if (input.skipField(tag)) {
                                continue;
                            }
                        } else {
                            SubscriptionCycleProto.Builder subBuilder = null;
                            if (this.lastSubscriptionCycle_ != null) {
                                subBuilder = this.lastSubscriptionCycle_.toBuilder();
                            }
                            this.lastSubscriptionCycle_ = (SubscriptionCycleProto) input.readMessage(SubscriptionCycleProto.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.lastSubscriptionCycle_);
                                this.lastSubscriptionCycle_ = subBuilder.buildPartial();
                            }
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    this.transactions_ = Collections.unmodifiableList(this.transactions_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TransactionHistoryProtos.transactionHistoryProtoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TransactionHistoryProtos.transactionHistoryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(TransactionHistoryProto.class, Builder.class);
        }

        @Override
        public List<TransactionProto> getTransactionsList() {
            return this.transactions_;
        }

        @Override
        public List<? extends TransactionProtoOrBuilder> getTransactionsOrBuilderList() {
            return this.transactions_;
        }

        @Override
        public int getTransactionsCount() {
            return this.transactions_.size();
        }

        @Override
        public TransactionProto getTransactions(int index) {
            return this.transactions_.get(index);
        }

        @Override
        public TransactionProtoOrBuilder getTransactionsOrBuilder(int index) {
            return this.transactions_.get(index);
        }

        @Override
        public boolean hasLastSubscriptionCycle() {
            return this.lastSubscriptionCycle_ != null;
        }

        @Override
        public SubscriptionCycleProto getLastSubscriptionCycle() {
            SubscriptionCycleProto subscriptionCycleProto = this.lastSubscriptionCycle_;
            return subscriptionCycleProto == null ? SubscriptionCycleProto.getDefaultInstance() : subscriptionCycleProto;
        }

        @Override
        public SubscriptionCycleProtoOrBuilder getLastSubscriptionCycleOrBuilder() {
            return getLastSubscriptionCycle();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.transactions_.size(); i++) {
                output.writeMessage(1, this.transactions_.get(i));
            }
            if (this.lastSubscriptionCycle_ != null) {
                output.writeMessage(2, getLastSubscriptionCycle());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.transactions_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.transactions_.get(i));
            }
            if (this.lastSubscriptionCycle_ != null) {
                size2 += CodedOutputStream.computeMessageSize(2, getLastSubscriptionCycle());
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TransactionHistoryProto)) {
                return super.equals(obj);
            }
            TransactionHistoryProto other = (TransactionHistoryProto) obj;
            boolean result2 = (1 != 0 && getTransactionsList().equals(other.getTransactionsList())) && hasLastSubscriptionCycle() == other.hasLastSubscriptionCycle();
            if (hasLastSubscriptionCycle()) {
                result2 = result2 && getLastSubscriptionCycle().equals(other.getLastSubscriptionCycle());
            }
            return result2;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (19 * 41) + getDescriptorForType().hashCode();
            if (getTransactionsCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getTransactionsList().hashCode();
            }
            if (hasLastSubscriptionCycle()) {
                hash = (((hash * 37) + 2) * 53) + getLastSubscriptionCycle().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static TransactionHistoryProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransactionHistoryProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TransactionHistoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransactionHistoryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TransactionHistoryProto parseFrom(InputStream input) throws IOException {
            return (TransactionHistoryProto) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TransactionHistoryProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TransactionHistoryProto) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TransactionHistoryProto parseDelimitedFrom(InputStream input) throws IOException {
            return (TransactionHistoryProto) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TransactionHistoryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TransactionHistoryProto) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TransactionHistoryProto parseFrom(CodedInputStream input) throws IOException {
            return (TransactionHistoryProto) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TransactionHistoryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TransactionHistoryProto) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TransactionHistoryProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TransactionHistoryProtoOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> lastSubscriptionCycleBuilder_;
            private RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> transactionsBuilder_;
            private List<TransactionProto> transactions_ = Collections.emptyList();
            private SubscriptionCycleProto lastSubscriptionCycle_ = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return TransactionHistoryProtos.transactionHistoryProtoDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TransactionHistoryProtos.transactionHistoryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(TransactionHistoryProto.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (TransactionHistoryProto.alwaysUseFieldBuilders) {
                    getTransactionsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.transactions_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    this.lastSubscriptionCycle_ = null;
                } else {
                    this.lastSubscriptionCycle_ = null;
                    this.lastSubscriptionCycleBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TransactionHistoryProtos.transactionHistoryProtoDescriptor;
            }

            @Override
            public TransactionHistoryProto getDefaultInstanceForType() {
                return TransactionHistoryProto.getDefaultInstance();
            }

            @Override
            public TransactionHistoryProto build() {
                TransactionHistoryProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public TransactionHistoryProto buildPartial() {
                TransactionHistoryProto result = new TransactionHistoryProto(this);
                int i = this.bitField0_;
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((i & 1) == 1) {
                        this.transactions_ = Collections.unmodifiableList(this.transactions_);
                        this.bitField0_ &= -2;
                    }
                    result.transactions_ = this.transactions_;
                } else {
                    result.transactions_ = repeatedFieldBuilderV3.build();
                }
                SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.lastSubscriptionCycleBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.lastSubscriptionCycle_ = this.lastSubscriptionCycle_;
                } else {
                    result.lastSubscriptionCycle_ = singleFieldBuilderV3.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TransactionHistoryProto) {
                    return mergeFrom((TransactionHistoryProto) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TransactionHistoryProto other) {
                if (other == TransactionHistoryProto.getDefaultInstance()) {
                    return this;
                }
                if (this.transactionsBuilder_ == null) {
                    if (!other.transactions_.isEmpty()) {
                        if (this.transactions_.isEmpty()) {
                            this.transactions_ = other.transactions_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureTransactionsIsMutable();
                            this.transactions_.addAll(other.transactions_);
                        }
                        onChanged();
                    }
                } else if (!other.transactions_.isEmpty()) {
                    if (this.transactionsBuilder_.isEmpty()) {
                        this.transactionsBuilder_.dispose();
                        this.transactionsBuilder_ = null;
                        this.transactions_ = other.transactions_;
                        this.bitField0_ &= -2;
                        this.transactionsBuilder_ = TransactionHistoryProto.alwaysUseFieldBuilders ? getTransactionsFieldBuilder() : null;
                    } else {
                        this.transactionsBuilder_.addAllMessages(other.transactions_);
                    }
                }
                if (other.hasLastSubscriptionCycle()) {
                    mergeLastSubscriptionCycle(other.getLastSubscriptionCycle());
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TransactionHistoryProto parsedMessage = null;
                try {
                    parsedMessage = TransactionHistoryProto.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TransactionHistoryProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureTransactionsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.transactions_ = new ArrayList(this.transactions_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<TransactionProto> getTransactionsList() {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.transactions_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getTransactionsCount() {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.transactions_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public TransactionProto getTransactions(int index) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.transactions_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setTransactions(int index, TransactionProto value) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureTransactionsIsMutable();
                        this.transactions_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setTransactions(int index, TransactionProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTransactionsIsMutable();
                    this.transactions_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addTransactions(TransactionProto value) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureTransactionsIsMutable();
                        this.transactions_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addTransactions(int index, TransactionProto value) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureTransactionsIsMutable();
                        this.transactions_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addTransactions(TransactionProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTransactionsIsMutable();
                    this.transactions_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTransactions(int index, TransactionProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTransactionsIsMutable();
                    this.transactions_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllTransactions(Iterable<? extends TransactionProto> values) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTransactionsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, (Collection) this.transactions_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearTransactions() {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.transactions_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeTransactions(int index) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTransactionsIsMutable();
                    this.transactions_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public TransactionProto.Builder getTransactionsBuilder(int index) {
                return getTransactionsFieldBuilder().getBuilder(index);
            }

            @Override
            public TransactionProtoOrBuilder getTransactionsOrBuilder(int index) {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.transactions_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends TransactionProtoOrBuilder> getTransactionsOrBuilderList() {
                RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> repeatedFieldBuilderV3 = this.transactionsBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.transactions_);
            }

            public TransactionProto.Builder addTransactionsBuilder() {
                return getTransactionsFieldBuilder().addBuilder(TransactionProto.getDefaultInstance());
            }

            public TransactionProto.Builder addTransactionsBuilder(int index) {
                return getTransactionsFieldBuilder().addBuilder(index, TransactionProto.getDefaultInstance());
            }

            public List<TransactionProto.Builder> getTransactionsBuilderList() {
                return getTransactionsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> getTransactionsFieldBuilder() {
                if (this.transactionsBuilder_ == null) {
                    this.transactionsBuilder_ = new RepeatedFieldBuilderV3<>(this.transactions_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.transactions_ = null;
                }
                return this.transactionsBuilder_;
            }

            @Override
            public boolean hasLastSubscriptionCycle() {
                return (this.lastSubscriptionCycleBuilder_ == null && this.lastSubscriptionCycle_ == null) ? false : true;
            }

            @Override
            public SubscriptionCycleProto getLastSubscriptionCycle() {
                SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.lastSubscriptionCycleBuilder_;
                if (singleFieldBuilderV3 == null) {
                    SubscriptionCycleProto subscriptionCycleProto = this.lastSubscriptionCycle_;
                    return subscriptionCycleProto == null ? SubscriptionCycleProto.getDefaultInstance() : subscriptionCycleProto;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setLastSubscriptionCycle(SubscriptionCycleProto value) {
                SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.lastSubscriptionCycleBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.lastSubscriptionCycle_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setLastSubscriptionCycle(SubscriptionCycleProto.Builder builderForValue) {
                SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.lastSubscriptionCycleBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.lastSubscriptionCycle_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeLastSubscriptionCycle(SubscriptionCycleProto value) {
                SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.lastSubscriptionCycleBuilder_;
                if (singleFieldBuilderV3 == null) {
                    SubscriptionCycleProto subscriptionCycleProto = this.lastSubscriptionCycle_;
                    if (subscriptionCycleProto != null) {
                        this.lastSubscriptionCycle_ = SubscriptionCycleProto.newBuilder(subscriptionCycleProto).mergeFrom(value).buildPartial();
                    } else {
                        this.lastSubscriptionCycle_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearLastSubscriptionCycle() {
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    this.lastSubscriptionCycle_ = null;
                    onChanged();
                } else {
                    this.lastSubscriptionCycle_ = null;
                    this.lastSubscriptionCycleBuilder_ = null;
                }
                return this;
            }

            public SubscriptionCycleProto.Builder getLastSubscriptionCycleBuilder() {
                onChanged();
                return getLastSubscriptionCycleFieldBuilder().getBuilder();
            }

            @Override
            public SubscriptionCycleProtoOrBuilder getLastSubscriptionCycleOrBuilder() {
                SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.lastSubscriptionCycleBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                SubscriptionCycleProto subscriptionCycleProto = this.lastSubscriptionCycle_;
                return subscriptionCycleProto == null ? SubscriptionCycleProto.getDefaultInstance() : subscriptionCycleProto;
            }

            private SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> getLastSubscriptionCycleFieldBuilder() {
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    this.lastSubscriptionCycleBuilder_ = new SingleFieldBuilderV3<>(getLastSubscriptionCycle(), getParentForChildren(), isClean());
                    this.lastSubscriptionCycle_ = null;
                }
                return this.lastSubscriptionCycleBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static TransactionHistoryProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TransactionHistoryProto> parser() {
            return PARSER;
        }

        @Override
        public TransactionHistoryProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<TransactionHistoryProto> getParserForType() {
            return PARSER;
        }
    }

    static {
        String[] descriptorData = {"\n\u0018TransactionHistory.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\u0017SubscriptionCycle.proto\u001a\u0011Transaction.proto\"\u008c\u0001\n\u0017TransactionHistoryProto\u0012/\n\ftransactions\u0018\u0001 \u0003(\u000b2\u0019.omo_api.TransactionProto\u0012@\n\u0017last_subscription_cycle\u0018\u0002 \u0001(\u000b2\u001f.omo_api.SubscriptionCycleProto\"\u0081\u0001\n\u001aTransactionHistoryResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u00120\n\u0006result\u0018\u0003 \u0001(\u000b2 .omo_api.TransactionHistoryProtoBB\n omo.redsteedstudios.sdk.int", "ernalB\u0018TransactionHistoryProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        TransactionHistoryDescriptorAssigner descriptorAssigner = new TransactionHistoryDescriptorAssigner();
        // The assigner stores the built file descriptor in the descriptor field.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor(), SubscriptionCycleProtos.getDescriptor(), TransactionProtos.getDescriptor()}, descriptorAssigner);
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        transactionHistoryProtoDescriptor = descriptor2;
        transactionHistoryProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Transactions", "LastSubscriptionCycle"});
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        transactionHistoryResponseDescriptor = descriptor3;
        transactionHistoryResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"IsSuccess", "Error", "Result"});
        UtilityProtos.getDescriptor();
        SubscriptionCycleProtos.getDescriptor();
        TransactionProtos.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
