package omo.albefen.sdk.internal;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class SubscriptionStatusProtos {

    // Assigned by SubscriptionStatusDescriptorAssigner while the file descriptor is built.
    static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final Descriptors.Descriptor protoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable protoFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    private SubscriptionStatusProtos() {
    }

    static {
        String[] descriptorData = new String[]{"\n\u0018SubscriptionStatus.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\u0017SubscriptionCycle.proto\"¯\u0003\n\u001aSubscriptionStatusResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012K\n\u0006result\u0018\u0003 \u0001(\u000b2;.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto\u001a¢\u0001\n\u0017SubscriptionStatusProto\u0012J\n\u0006status\u0018\u0001 \u0001(\u000e2:.omo_api.SubscriptionStatusResponse.SubscriptionStatusType\u0012;\n\u0012subscription_cycle\u0018\u0002 \u0001(\u000b2\u001f.omo_api.SubscriptionCycleProto\"", "l\n\u0016SubscriptionStatusType\u0012\u0016\n\u0012ALREADY_SUBSCRIBED\u0010\u0000\u0012$\n SUBSCRIBED_BEFORE_BUT_TERMINATED\u0010\u0001\u0012\u0014\n\u0010NEVER_SUBSCRIBED\u0010\u0002BB\n omo.redsteedstudios.sdk.internalB\u0018SubscriptionStatusProtos¢\u0002\u0003OMOb\u0006proto3"};
        SubscriptionStatusDescriptorAssigner descriptorAssigner = new SubscriptionStatusDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor(), SubscriptionCycleProtos.getDescriptor()}, descriptorAssigner);
        Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
        responseDescriptor = descriptor;
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"IsSuccess", "Error", "Result"});
        Descriptors.Descriptor descriptor2 = descriptor.getNestedTypes().get(0);
        protoDescriptor = descriptor2;
        protoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Status", "SubscriptionCycle"});
        UtilityProtos.getDescriptor();
        SubscriptionCycleProtos.getDescriptor();
    }

    public static final class SubscriptionStatusResponse extends GeneratedMessageV3 implements SubscriptionStatusResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private UtilityProtos.Error error_;
        private boolean isSuccess_;
        private byte memoizedIsInitialized;
        private SubscriptionStatusProto result_;
        private static final SubscriptionStatusResponse DEFAULT_INSTANCE = new SubscriptionStatusResponse();
        private static final Parser<SubscriptionStatusResponse> PARSER = new SubscriptionStatusResponseParser();

        public static SubscriptionStatusResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SubscriptionStatusProtos.responseDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SubscriptionStatusResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SubscriptionStatusResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SubscriptionStatusResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static SubscriptionStatusResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SubscriptionStatusResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static SubscriptionStatusResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static SubscriptionStatusResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SubscriptionStatusResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SubscriptionStatusResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static SubscriptionStatusResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static Parser<SubscriptionStatusResponse> parser() {
            return PARSER;
        }

        private SubscriptionStatusResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private SubscriptionStatusResponse() {
            this.memoizedIsInitialized = (byte) -1;
            this.isSuccess_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SubscriptionStatusResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.isSuccess_ = codedInputStream.readBool();
                        } else if (readTag == 18) {
                            UtilityProtos.Error.Builder builder = this.error_ != null ? this.error_.toBuilder() : null;
                            UtilityProtos.Error error = codedInputStream.readMessage(UtilityProtos.Error.parser(), extensionRegistryLite);
                            this.error_ = error;
                            if (builder != null) {
                                builder.mergeFrom(error);
                                this.error_ = builder.buildPartial();
                            }
                        } else if (readTag == 26) {
                            SubscriptionStatusProto.Builder builder2 = this.result_ != null ? this.result_.toBuilder() : null;
                            SubscriptionStatusProto subscriptionStatusProto = codedInputStream.readMessage(SubscriptionStatusProto.parser(), extensionRegistryLite);
                            this.result_ = subscriptionStatusProto;
                            if (builder2 != null) {
                                builder2.mergeFrom(subscriptionStatusProto);
                                this.result_ = builder2.buildPartial();
                            }
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException ioException) {
                        throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SubscriptionStatusProtos.responseFieldAccessorTable.ensureFieldAccessorsInitialized(SubscriptionStatusResponse.class, Builder.class);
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
        public UtilityProtos.Error getError() {
            UtilityProtos.Error error = this.error_;
            return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
        }

        @Override
        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        @Override
        public boolean hasResult() {
            return this.result_ != null;
        }

        @Override
        public SubscriptionStatusProto getResult() {
            SubscriptionStatusProto subscriptionStatusProto = this.result_;
            return subscriptionStatusProto == null ? SubscriptionStatusProto.getDefaultInstance() : subscriptionStatusProto;
        }

        @Override
        public SubscriptionStatusProtoOrBuilder getResultOrBuilder() {
            return getResult();
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            boolean isSuccess = this.isSuccess_;
            if (isSuccess) {
                codedOutputStream.writeBool(1, isSuccess);
            }
            if (this.error_ != null) {
                codedOutputStream.writeMessage(2, getError());
            }
            if (this.result_ != null) {
                codedOutputStream.writeMessage(3, getResult());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            boolean isSuccess = this.isSuccess_;
            int computeBoolSize = isSuccess ? 0 + CodedOutputStream.computeBoolSize(1, isSuccess) : 0;
            if (this.error_ != null) {
                computeBoolSize += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result_ != null) {
                computeBoolSize += CodedOutputStream.computeMessageSize(3, getResult());
            }
            this.memoizedSize = computeBoolSize;
            return computeBoolSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SubscriptionStatusResponse)) {
                return super.equals(obj);
            }
            SubscriptionStatusResponse subscriptionStatusResponse = (SubscriptionStatusResponse) obj;
            boolean equal = (getIsSuccess() == subscriptionStatusResponse.getIsSuccess()) && hasError() == subscriptionStatusResponse.hasError();
            if (hasError()) {
                equal = equal && getError().equals(subscriptionStatusResponse.getError());
            }
            boolean resultEqual = equal && hasResult() == subscriptionStatusResponse.hasResult();
            return hasResult() ? resultEqual && getResult().equals(subscriptionStatusResponse.getResult()) : resultEqual;
        }

        @Override
        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hashCode = (((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53 + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hashCode = (hashCode * 37 + 2) * 53 + getError().hashCode();
            }
            if (hasResult()) {
                hashCode = (hashCode * 37 + 3) * 53 + getResult().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static Builder newBuilder(SubscriptionStatusResponse subscriptionStatusResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(subscriptionStatusResponse);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public SubscriptionStatusResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<SubscriptionStatusResponse> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SubscriptionStatusResponseOrBuilder {
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            private UtilityProtos.Error error_;
            private boolean isSuccess_;
            private SingleFieldBuilderV3<SubscriptionStatusProto, SubscriptionStatusProto.Builder, SubscriptionStatusProtoOrBuilder> resultBuilder_;
            private SubscriptionStatusProto result_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SubscriptionStatusProtos.responseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SubscriptionStatusProtos.responseFieldAccessorTable.ensureFieldAccessorsInitialized(SubscriptionStatusResponse.class, Builder.class);
            }

            private Builder() {
                this.error_ = null;
                this.result_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.error_ = null;
                this.result_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = SubscriptionStatusResponse.alwaysUseFieldBuilders;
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
                return SubscriptionStatusProtos.responseDescriptor;
            }

            @Override
            public SubscriptionStatusResponse getDefaultInstanceForType() {
                return SubscriptionStatusResponse.getDefaultInstance();
            }

            @Override
            public SubscriptionStatusResponse build() {
                SubscriptionStatusResponse response = buildPartial();
                if (!response.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(response);
                }
                return response;
            }

            @Override
            public SubscriptionStatusResponse buildPartial() {
                SubscriptionStatusResponse response = new SubscriptionStatusResponse(this);
                response.isSuccess_ = this.isSuccess_;
                if (this.errorBuilder_ == null) {
                    response.error_ = this.error_;
                } else {
                    response.error_ = this.errorBuilder_.build();
                }
                if (this.resultBuilder_ == null) {
                    response.result_ = this.result_;
                } else {
                    response.result_ = this.resultBuilder_.build();
                }
                onBuilt();
                return response;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return (Builder) super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return (Builder) super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return (Builder) super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof SubscriptionStatusResponse) {
                    return mergeFrom((SubscriptionStatusResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(SubscriptionStatusResponse subscriptionStatusResponse) {
                if (subscriptionStatusResponse == SubscriptionStatusResponse.getDefaultInstance()) {
                    return this;
                }
                if (subscriptionStatusResponse.getIsSuccess()) {
                    setIsSuccess(subscriptionStatusResponse.getIsSuccess());
                }
                if (subscriptionStatusResponse.hasError()) {
                    mergeError(subscriptionStatusResponse.getError());
                }
                if (subscriptionStatusResponse.hasResult()) {
                    mergeResult(subscriptionStatusResponse.getResult());
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                SubscriptionStatusResponse subscriptionStatusResponse = null;
                SubscriptionStatusResponse parsedResponse;
                try {
                    try {
                        parsedResponse = SubscriptionStatusResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        subscriptionStatusResponse = (SubscriptionStatusResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable throwable) {
                    if (subscriptionStatusResponse != null) {
                        mergeFrom(subscriptionStatusResponse);
                    }
                    throw throwable;
                }
                if (parsedResponse != null) {
                    mergeFrom(parsedResponse);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean getIsSuccess() {
                return this.isSuccess_;
            }

            public Builder setIsSuccess(boolean isSuccess) {
                this.isSuccess_ = isSuccess;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {
                this.isSuccess_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasError() {
                return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
            }

            @Override
            public UtilityProtos.Error getError() {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UtilityProtos.Error error = this.error_;
                    return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setError(UtilityProtos.Error error) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (error != null) {
                        this.error_ = error;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(error);
                }
                return this;
            }

            public Builder setError(UtilityProtos.Error.Builder builder) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.error_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeError(UtilityProtos.Error error) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UtilityProtos.Error error2 = this.error_;
                    if (error2 != null) {
                        this.error_ = UtilityProtos.Error.newBuilder(error2).mergeFrom(error).buildPartial();
                    } else {
                        this.error_ = error;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(error);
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

            public UtilityProtos.Error.Builder getErrorBuilder() {
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

            @Override
            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                UtilityProtos.Error error = this.error_;
                return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
            }

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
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
            public SubscriptionStatusProto getResult() {
                SingleFieldBuilderV3<SubscriptionStatusProto, SubscriptionStatusProto.Builder, SubscriptionStatusProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    SubscriptionStatusProto subscriptionStatusProto = this.result_;
                    return subscriptionStatusProto == null ? SubscriptionStatusProto.getDefaultInstance() : subscriptionStatusProto;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setResult(SubscriptionStatusProto subscriptionStatusProto) {
                SingleFieldBuilderV3<SubscriptionStatusProto, SubscriptionStatusProto.Builder, SubscriptionStatusProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (subscriptionStatusProto != null) {
                        this.result_ = subscriptionStatusProto;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(subscriptionStatusProto);
                }
                return this;
            }

            public Builder setResult(SubscriptionStatusProto.Builder builder) {
                SingleFieldBuilderV3<SubscriptionStatusProto, SubscriptionStatusProto.Builder, SubscriptionStatusProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.result_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeResult(SubscriptionStatusProto subscriptionStatusProto) {
                SingleFieldBuilderV3<SubscriptionStatusProto, SubscriptionStatusProto.Builder, SubscriptionStatusProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    SubscriptionStatusProto subscriptionStatusProto2 = this.result_;
                    if (subscriptionStatusProto2 != null) {
                        this.result_ = SubscriptionStatusProto.newBuilder(subscriptionStatusProto2).mergeFrom(subscriptionStatusProto).buildPartial();
                    } else {
                        this.result_ = subscriptionStatusProto;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(subscriptionStatusProto);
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

            public SubscriptionStatusProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            @Override
            public SubscriptionStatusProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<SubscriptionStatusProto, SubscriptionStatusProto.Builder, SubscriptionStatusProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                SubscriptionStatusProto subscriptionStatusProto = this.result_;
                return subscriptionStatusProto == null ? SubscriptionStatusProto.getDefaultInstance() : subscriptionStatusProto;
            }

            private SingleFieldBuilderV3<SubscriptionStatusProto, SubscriptionStatusProto.Builder, SubscriptionStatusProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }

        public static final class SubscriptionStatusProto extends GeneratedMessageV3 implements SubscriptionStatusProtoOrBuilder {
            public static final int STATUS_FIELD_NUMBER = 1;
            public static final int SUBSCRIPTION_CYCLE_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized;
            private int status_;
            private SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycle_;
            private static final SubscriptionStatusProto DEFAULT_INSTANCE = new SubscriptionStatusProto();
            private static final Parser<SubscriptionStatusProto> PARSER = new SubscriptionStatusProtoParser();

            public static SubscriptionStatusProto getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SubscriptionStatusProtos.protoDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static SubscriptionStatusProto parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            }

            public static SubscriptionStatusProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static SubscriptionStatusProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static SubscriptionStatusProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static SubscriptionStatusProto parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            }

            public static SubscriptionStatusProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            }

            public static SubscriptionStatusProto parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            }

            public static SubscriptionStatusProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static SubscriptionStatusProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bytes);
            }

            public static SubscriptionStatusProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bytes, extensionRegistryLite);
            }

            public static Parser<SubscriptionStatusProto> parser() {
                return PARSER;
            }

            private SubscriptionStatusProto(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
            }

            private SubscriptionStatusProto() {
                this.memoizedIsInitialized = (byte) -1;
                this.status_ = 0;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            private SubscriptionStatusProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                this();
                boolean done = false;
                try {
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                this.status_ = codedInputStream.readEnum();
                            } else if (readTag == 18) {
                                SubscriptionCycleProtos.SubscriptionCycleProto.Builder builder = this.subscriptionCycle_ != null ? this.subscriptionCycle_.toBuilder() : null;
                                SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycleProto = codedInputStream.readMessage(SubscriptionCycleProtos.SubscriptionCycleProto.parser(), extensionRegistryLite);
                                this.subscriptionCycle_ = subscriptionCycleProto;
                                if (builder != null) {
                                    builder.mergeFrom(subscriptionCycleProto);
                                    this.subscriptionCycle_ = builder.buildPartial();
                                }
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException ioException) {
                            throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
                        }
                    }
                } finally {
                    makeExtensionsImmutable();
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SubscriptionStatusProtos.protoFieldAccessorTable.ensureFieldAccessorsInitialized(SubscriptionStatusProto.class, Builder.class);
            }

            @Override
            public int getStatusValue() {
                return this.status_;
            }

            @Override
            public SubscriptionStatusType getStatus() {
                SubscriptionStatusType valueOf = SubscriptionStatusType.valueOf(this.status_);
                return valueOf == null ? SubscriptionStatusType.UNRECOGNIZED : valueOf;
            }

            @Override
            public boolean hasSubscriptionCycle() {
                return this.subscriptionCycle_ != null;
            }

            @Override
            public SubscriptionCycleProtos.SubscriptionCycleProto getSubscriptionCycle() {
                SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycleProto = this.subscriptionCycle_;
                return subscriptionCycleProto == null ? SubscriptionCycleProtos.SubscriptionCycleProto.getDefaultInstance() : subscriptionCycleProto;
            }

            @Override
            public SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder getSubscriptionCycleOrBuilder() {
                return getSubscriptionCycle();
            }

            @Override
            public final boolean isInitialized() {
                byte initialized = this.memoizedIsInitialized;
                if (initialized == 1) {
                    return true;
                }
                if (initialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                if (this.status_ != SubscriptionStatusType.ALREADY_SUBSCRIBED.getNumber()) {
                    codedOutputStream.writeEnum(1, this.status_);
                }
                if (this.subscriptionCycle_ != null) {
                    codedOutputStream.writeMessage(2, getSubscriptionCycle());
                }
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int computeEnumSize = this.status_ != SubscriptionStatusType.ALREADY_SUBSCRIBED.getNumber() ? 0 + CodedOutputStream.computeEnumSize(1, this.status_) : 0;
                if (this.subscriptionCycle_ != null) {
                    computeEnumSize += CodedOutputStream.computeMessageSize(2, getSubscriptionCycle());
                }
                this.memoizedSize = computeEnumSize;
                return computeEnumSize;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SubscriptionStatusProto)) {
                    return super.equals(obj);
                }
                SubscriptionStatusProto subscriptionStatusProto = (SubscriptionStatusProto) obj;
                boolean equal = (this.status_ == subscriptionStatusProto.status_) && hasSubscriptionCycle() == subscriptionStatusProto.hasSubscriptionCycle();
                return hasSubscriptionCycle() ? equal && getSubscriptionCycle().equals(subscriptionStatusProto.getSubscriptionCycle()) : equal;
            }

            @Override
            public int hashCode() {
                int memoizedHash = this.memoizedHashCode;
                if (memoizedHash != 0) {
                    return memoizedHash;
                }
                int hashCode = (((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53 + this.status_;
                if (hasSubscriptionCycle()) {
                    hashCode = (hashCode * 37 + 2) * 53 + getSubscriptionCycle().hashCode();
                }
                int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hashCode2;
                return hashCode2;
            }

            public static Builder newBuilder(SubscriptionStatusProto subscriptionStatusProto) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(subscriptionStatusProto);
            }

            @Override
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            @Override
            public SubscriptionStatusProto getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<SubscriptionStatusProto> getParserForType() {
                return PARSER;
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SubscriptionStatusProtoOrBuilder {
                private int status_;
                private SingleFieldBuilderV3<SubscriptionCycleProtos.SubscriptionCycleProto, SubscriptionCycleProtos.SubscriptionCycleProto.Builder, SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder> subscriptionCycleBuilder_;
                private SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycle_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return SubscriptionStatusProtos.protoDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return SubscriptionStatusProtos.protoFieldAccessorTable.ensureFieldAccessorsInitialized(SubscriptionStatusProto.class, Builder.class);
                }

                private Builder() {
                    this.status_ = 0;
                    this.subscriptionCycle_ = null;
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                    super(builderParent);
                    this.status_ = 0;
                    this.subscriptionCycle_ = null;
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean unused = SubscriptionStatusProto.alwaysUseFieldBuilders;
                }

                @Override
                public Builder clear() {
                    super.clear();
                    this.status_ = 0;
                    if (this.subscriptionCycleBuilder_ == null) {
                        this.subscriptionCycle_ = null;
                    } else {
                        this.subscriptionCycle_ = null;
                        this.subscriptionCycleBuilder_ = null;
                    }
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return SubscriptionStatusProtos.protoDescriptor;
                }

                @Override
                public SubscriptionStatusProto getDefaultInstanceForType() {
                    return SubscriptionStatusProto.getDefaultInstance();
                }

                @Override
                public SubscriptionStatusProto build() {
                    SubscriptionStatusProto proto = buildPartial();
                    if (!proto.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(proto);
                    }
                    return proto;
                }

                @Override
                public SubscriptionStatusProto buildPartial() {
                    SubscriptionStatusProto proto = new SubscriptionStatusProto(this);
                    proto.status_ = this.status_;
                    if (this.subscriptionCycleBuilder_ == null) {
                        proto.subscriptionCycle_ = this.subscriptionCycle_;
                    } else {
                        proto.subscriptionCycle_ = this.subscriptionCycleBuilder_.build();
                    }
                    onBuilt();
                    return proto;
                }

                @Override
                public Builder clone() {
                    return (Builder) super.clone();
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                    return (Builder) super.setField(fieldDescriptor, value);
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                    return (Builder) super.clearField(fieldDescriptor);
                }

                @Override
                public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                    return (Builder) super.clearOneof(oneofDescriptor);
                }

                @Override
                public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                    return (Builder) super.setRepeatedField(fieldDescriptor, index, value);
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                    return (Builder) super.addRepeatedField(fieldDescriptor, value);
                }

                @Override
                public Builder mergeFrom(Message message) {
                    if (message instanceof SubscriptionStatusProto) {
                        return mergeFrom((SubscriptionStatusProto) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                public Builder mergeFrom(SubscriptionStatusProto subscriptionStatusProto) {
                    if (subscriptionStatusProto == SubscriptionStatusProto.getDefaultInstance()) {
                        return this;
                    }
                    if (subscriptionStatusProto.status_ != 0) {
                        setStatusValue(subscriptionStatusProto.getStatusValue());
                    }
                    if (subscriptionStatusProto.hasSubscriptionCycle()) {
                        mergeSubscriptionCycle(subscriptionStatusProto.getSubscriptionCycle());
                    }
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    SubscriptionStatusProto subscriptionStatusProto = null;
                    SubscriptionStatusProto parsedProto;
                    try {
                        try {
                            parsedProto = SubscriptionStatusProto.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            subscriptionStatusProto = (SubscriptionStatusProto) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable throwable) {
                        if (subscriptionStatusProto != null) {
                            mergeFrom(subscriptionStatusProto);
                        }
                        throw throwable;
                    }
                    if (parsedProto != null) {
                        mergeFrom(parsedProto);
                    }
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public int getStatusValue() {
                    return this.status_;
                }

                public Builder setStatusValue(int status) {
                    this.status_ = status;
                    onChanged();
                    return this;
                }

                @Override
                public SubscriptionStatusType getStatus() {
                    SubscriptionStatusType valueOf = SubscriptionStatusType.valueOf(this.status_);
                    return valueOf == null ? SubscriptionStatusType.UNRECOGNIZED : valueOf;
                }

                public Builder setStatus(SubscriptionStatusType subscriptionStatusType) {
                    if (subscriptionStatusType != null) {
                        this.status_ = subscriptionStatusType.getNumber();
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public Builder clearStatus() {
                    this.status_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public boolean hasSubscriptionCycle() {
                    return (this.subscriptionCycleBuilder_ == null && this.subscriptionCycle_ == null) ? false : true;
                }

                @Override
                public SubscriptionCycleProtos.SubscriptionCycleProto getSubscriptionCycle() {
                    SingleFieldBuilderV3<SubscriptionCycleProtos.SubscriptionCycleProto, SubscriptionCycleProtos.SubscriptionCycleProto.Builder, SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.subscriptionCycleBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycleProto = this.subscriptionCycle_;
                        return subscriptionCycleProto == null ? SubscriptionCycleProtos.SubscriptionCycleProto.getDefaultInstance() : subscriptionCycleProto;
                    }
                    return singleFieldBuilderV3.getMessage();
                }

                public Builder setSubscriptionCycle(SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycleProto) {
                    SingleFieldBuilderV3<SubscriptionCycleProtos.SubscriptionCycleProto, SubscriptionCycleProtos.SubscriptionCycleProto.Builder, SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.subscriptionCycleBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        if (subscriptionCycleProto != null) {
                            this.subscriptionCycle_ = subscriptionCycleProto;
                            onChanged();
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        singleFieldBuilderV3.setMessage(subscriptionCycleProto);
                    }
                    return this;
                }

                public Builder setSubscriptionCycle(SubscriptionCycleProtos.SubscriptionCycleProto.Builder builder) {
                    SingleFieldBuilderV3<SubscriptionCycleProtos.SubscriptionCycleProto, SubscriptionCycleProtos.SubscriptionCycleProto.Builder, SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.subscriptionCycleBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        this.subscriptionCycle_ = builder.build();
                        onChanged();
                    } else {
                        singleFieldBuilderV3.setMessage(builder.build());
                    }
                    return this;
                }

                public Builder mergeSubscriptionCycle(SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycleProto) {
                    SingleFieldBuilderV3<SubscriptionCycleProtos.SubscriptionCycleProto, SubscriptionCycleProtos.SubscriptionCycleProto.Builder, SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.subscriptionCycleBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycleProto2 = this.subscriptionCycle_;
                        if (subscriptionCycleProto2 != null) {
                            this.subscriptionCycle_ = SubscriptionCycleProtos.SubscriptionCycleProto.newBuilder(subscriptionCycleProto2).mergeFrom(subscriptionCycleProto).buildPartial();
                        } else {
                            this.subscriptionCycle_ = subscriptionCycleProto;
                        }
                        onChanged();
                    } else {
                        singleFieldBuilderV3.mergeFrom(subscriptionCycleProto);
                    }
                    return this;
                }

                public Builder clearSubscriptionCycle() {
                    if (this.subscriptionCycleBuilder_ == null) {
                        this.subscriptionCycle_ = null;
                        onChanged();
                    } else {
                        this.subscriptionCycle_ = null;
                        this.subscriptionCycleBuilder_ = null;
                    }
                    return this;
                }

                public SubscriptionCycleProtos.SubscriptionCycleProto.Builder getSubscriptionCycleBuilder() {
                    onChanged();
                    return getSubscriptionCycleFieldBuilder().getBuilder();
                }

                @Override
                public SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder getSubscriptionCycleOrBuilder() {
                    SingleFieldBuilderV3<SubscriptionCycleProtos.SubscriptionCycleProto, SubscriptionCycleProtos.SubscriptionCycleProto.Builder, SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder> singleFieldBuilderV3 = this.subscriptionCycleBuilder_;
                    if (singleFieldBuilderV3 != null) {
                        return singleFieldBuilderV3.getMessageOrBuilder();
                    }
                    SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycleProto = this.subscriptionCycle_;
                    return subscriptionCycleProto == null ? SubscriptionCycleProtos.SubscriptionCycleProto.getDefaultInstance() : subscriptionCycleProto;
                }

                private SingleFieldBuilderV3<SubscriptionCycleProtos.SubscriptionCycleProto, SubscriptionCycleProtos.SubscriptionCycleProto.Builder, SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder> getSubscriptionCycleFieldBuilder() {
                    if (this.subscriptionCycleBuilder_ == null) {
                        this.subscriptionCycleBuilder_ = new SingleFieldBuilderV3<>(getSubscriptionCycle(), getParentForChildren(), isClean());
                        this.subscriptionCycle_ = null;
                    }
                    return this.subscriptionCycleBuilder_;
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return this;
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return this;
                }
            }
        }

        public interface SubscriptionStatusProtoOrBuilder extends MessageOrBuilder {
            SubscriptionStatusType getStatus();

            int getStatusValue();

            SubscriptionCycleProtos.SubscriptionCycleProto getSubscriptionCycle();

            SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder getSubscriptionCycleOrBuilder();

            boolean hasSubscriptionCycle();
        }

        public enum SubscriptionStatusType implements ProtocolMessageEnum {
            ALREADY_SUBSCRIBED(0),
            SUBSCRIBED_BEFORE_BUT_TERMINATED(1),
            NEVER_SUBSCRIBED(2),
            UNRECOGNIZED(-1);

            public static final int ALREADY_SUBSCRIBED_VALUE = 0;
            public static final int NEVER_SUBSCRIBED_VALUE = 2;
            public static final int SUBSCRIBED_BEFORE_BUT_TERMINATED_VALUE = 1;
            private static final Internal.EnumLiteMap<SubscriptionStatusType> internalValueMap = new SubscriptionStatusTypeValueMap();
            private static final SubscriptionStatusType[] VALUES = values();
            private final int value;

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            @Deprecated
            public static SubscriptionStatusType valueOf(int number) {
                return forNumber(number);
            }

            public static SubscriptionStatusType forNumber(int number) {
                if (number == 0) {
                    return ALREADY_SUBSCRIBED;
                }
                if (number == 1) {
                    return SUBSCRIBED_BEFORE_BUT_TERMINATED;
                }
                if (number != 2) {
                    return null;
                }
                return NEVER_SUBSCRIBED;
            }

            public static Internal.EnumLiteMap<SubscriptionStatusType> internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return SubscriptionStatusResponse.getDescriptor().getEnumTypes().get(0);
            }

            SubscriptionStatusType(int value) {
                this.value = value;
            }

            public static SubscriptionStatusType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
        }
    }

    public interface SubscriptionStatusResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        SubscriptionStatusResponse.SubscriptionStatusProto getResult();

        SubscriptionStatusResponse.SubscriptionStatusProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }
}
