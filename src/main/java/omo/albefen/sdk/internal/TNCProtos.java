package omo.albefen.sdk.internal;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class TNCProtos {

    static Descriptors.FileDescriptor fileDescriptor;

    private static final Descriptors.Descriptor tncDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable tncFieldTable;

    private static final Descriptors.Descriptor tncResponseDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable tncResponseFieldTable;

    private static final Descriptors.Descriptor tncAcceptRequestDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable tncAcceptRequestFieldTable;

    private TNCProtos(){
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner descriptorAssigner = new TNCProtosDescriptorAssigner();
        // Serialized descriptor of TNC.proto
        String[] descriptorData = new String[]{"\n\tTNC.proto\u0012\u0007omo_api\u001a\rUtility.proto\"\u0092\u0001\n\bTNCProto\u0012\u000b\n\u0003tnc\u0018\u0001 \u0001(\t\u0012\u0016\n\u000eprivacy_policy\u0018\u0002 \u0001(\t\u0012\u0011\n\tdisclimer\u0018\u0003 \u0001(\t\u0012\u0012\n\ncontact_us\u0018\u0004 \u0001(\t\u0012\u000b\n\u0003faq\u0018\u0005 \u0001(\t\u0012\u0019\n\u0011marketing_consent\u0018\u0006 \u0001(\t\u0012\u0012\n\ndisclaimer\u0018\u0007 \u0001(\t\"c\n\u000bTNCResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012!\n\u0006result\u0018\u0003 \u0001(\u000b2\u0011.omo_api.TNCProto\"@\n\u0010TNCAcceptRequest\u0012\u0013\n\u000bnot_from_eu\u0018\u0001 \u0001(\b\u0012\u0017\n\u000fis_tnc_accepted\u0018\u0002 \u0001(\bB3\n omo.redsteedstudios.sdk.internalB\tTNCProtos\u00a2\u0002",
                "\u0003OMOb\u0006proto3"};
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, descriptorAssigner);
        tncDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        tncFieldTable = new GeneratedMessageV3.FieldAccessorTable(tncDescriptor, new String[]{"Tnc", "PrivacyPolicy", "Disclimer", "ContactUs", "Faq", "MarketingConsent", "Disclaimer"});
        tncResponseDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        tncResponseFieldTable = new GeneratedMessageV3.FieldAccessorTable(tncResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
        tncAcceptRequestDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        tncAcceptRequestFieldTable = new GeneratedMessageV3.FieldAccessorTable(tncAcceptRequestDescriptor, new String[]{"NotFromEu", "IsTncAccepted"});
        UtilityProtos.getDescriptor();
    }

    public interface TNCAcceptRequestOrBuilder extends MessageOrBuilder {
        boolean getIsTncAccepted();

        boolean getNotFromEu();
    }

    public interface TNCProtoOrBuilder extends MessageOrBuilder {
        String getContactUs();

        ByteString getContactUsBytes();

        String getDisclaimer();

        ByteString getDisclaimerBytes();

        String getDisclimer();

        ByteString getDisclimerBytes();

        String getFaq();

        ByteString getFaqBytes();

        String getMarketingConsent();

        ByteString getMarketingConsentBytes();

        String getPrivacyPolicy();

        ByteString getPrivacyPolicyBytes();

        String getTnc();

        ByteString getTncBytes();
    }

    public interface TNCResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        TNCProto getResult();

        TNCProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }

    public static final class TNCResponse extends GeneratedMessageV3 implements TNCResponseOrBuilder {

        private static final long serialVersionUID = 0;
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final TNCResponse defaultInstance = new TNCResponse();
        private static final Parser<TNCResponse> parserInstance = new TNCResponseParser();
        private byte memoizedIsInitialized = -1;
        private UtilityProtos.Error error;
        private boolean isSuccess;
        private TNCProto result;

        private TNCResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TNCResponse() {
            this.isSuccess = false;
        }

        public static TNCResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return tncResponseDescriptor;
        }

        public static Builder newBuilder() {
            return getDefaultInstance().toBuilder();
        }

        public static Builder newBuilder(TNCResponse tNCResponse) {
            return getDefaultInstance().toBuilder().mergeFrom(tNCResponse);
        }

        public static TNCResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
        }

        public static TNCResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static TNCResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString);
        }

        public static TNCResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString, extensionRegistryLite);
        }

        public static TNCResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
        }

        public static TNCResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
        }

        public static TNCResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
        }

        public static TNCResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static TNCResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(bArr);
        }

        public static TNCResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(bArr, extensionRegistryLite);
        }

        public static Parser<TNCResponse> parser() {
            return parserInstance;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TNCResponse)) {
                return super.equals(obj);
            }
            TNCResponse tNCResponse = (TNCResponse) obj;
            boolean z = getIsSuccess() == tNCResponse.getIsSuccess() && hasError() == tNCResponse.hasError();
            if (hasError()) {
                z = z && getError().equals(tNCResponse.getError());
            }
            boolean z2 = z && hasResult() == tNCResponse.hasResult();
            if (hasResult()) {
                z2 = z2 && getResult().equals(tNCResponse.getResult());
            }
            return z2;
        }

        public UtilityProtos.Error getError() {
            UtilityProtos.Error error = this.error;
            return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
        }

        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public boolean getIsSuccess() {
            return this.isSuccess;
        }

        public Parser<TNCResponse> getParserForType() {
            return parserInstance;
        }

        public TNCProto getResult() {
            TNCProto tNCProto = this.result;
            return tNCProto == null ? TNCProto.getDefaultInstance() : tNCProto;
        }

        public TNCProtoOrBuilder getResultOrBuilder() {
            return getResult();
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeBoolSize = this.isSuccess ? 0 + CodedOutputStream.computeBoolSize(1, this.isSuccess) : 0;
            if (this.error != null) {
                computeBoolSize += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result != null) {
                computeBoolSize += CodedOutputStream.computeMessageSize(3, getResult());
            }
            this.memoizedSize = computeBoolSize;
            return computeBoolSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean hasError() {
            return this.error != null;
        }

        public boolean hasResult() {
            return this.result != null;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getError().hashCode();
            }
            if (hasResult()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getResult().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return tncResponseFieldTable.ensureFieldAccessorsInitialized(TNCResponse.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        private TNCResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            TNCProto.Builder builder;
            UtilityProtos.Error.Builder builder2;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (readTag != 18) {
                                    if (readTag != 26) {
                                        if (!codedInputStream.skipField(readTag)) {
                                            z = true;
                                        }
                                    } else {
                                        if (this.result != null) {
                                            builder = this.result.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        this.result = (TNCProto) codedInputStream.readMessage(TNCProto.parser(), extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.result);
                                            this.result = builder.buildPartial();
                                        }
                                    }
                                } else {
                                    if (this.error != null) {
                                        builder2 = this.error.toBuilder();
                                    } else {
                                        builder2 = null;
                                    }
                                    this.error = (UtilityProtos.Error) codedInputStream.readMessage(UtilityProtos.Error.parser(), extensionRegistryLite);
                                    if (builder2 != null) {
                                        builder2.mergeFrom(this.error);
                                        this.error = builder2.buildPartial();
                                    }
                                }
                            } else {
                                this.isSuccess = codedInputStream.readBool();
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public Builder toBuilder() {
            return this == getDefaultInstance() ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.isSuccess) {
                codedOutputStream.writeBool(1, this.isSuccess);
            }
            if (this.error != null) {
                codedOutputStream.writeMessage(2, getError());
            }
            if (this.result != null) {
                codedOutputStream.writeMessage(3, getResult());
            }
        }

        public TNCResponse getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TNCResponseOrBuilder {
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            private UtilityProtos.Error error_;
            private boolean isSuccess;
            private SingleFieldBuilderV3<TNCProto, TNCProto.Builder, TNCProtoOrBuilder> resultBuilder_;
            private TNCProto result_;

            public final boolean isInitialized() {
                return true;
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return tncResponseDescriptor;
            }

            public TNCResponse build() {
                TNCResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public TNCResponse buildPartial() {
                TNCResponse tNCResponse = new TNCResponse(this);
                tNCResponse.isSuccess = this.isSuccess;
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    tNCResponse.error = this.error_;
                } else {
                    tNCResponse.error = singleFieldBuilderV3.build();
                }
                SingleFieldBuilderV3<TNCProto, TNCProto.Builder, TNCProtoOrBuilder> singleFieldBuilderV32 = this.resultBuilder_;
                if (singleFieldBuilderV32 == null) {
                    tNCResponse.result = this.result_;
                } else {
                    tNCResponse.result = singleFieldBuilderV32.build();
                }
                onBuilt();
                return tNCResponse;
            }

            public Builder clear() {
                super.clear();
                this.isSuccess = false;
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

            public Builder clearIsSuccess() {
                this.isSuccess = false;
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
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

            public Builder clone() {
                return (Builder) super.clone();
            }

            public TNCResponse getDefaultInstanceForType() {
                return TNCResponse.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return tncResponseDescriptor;
            }

            public UtilityProtos.Error getError() {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UtilityProtos.Error error = this.error_;
                    return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
                }
                return (UtilityProtos.Error) singleFieldBuilderV3.getMessage();
            }

            public UtilityProtos.Error.Builder getErrorBuilder() {
                onChanged();
                return (UtilityProtos.Error.Builder) getErrorFieldBuilder().getBuilder();
            }

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (UtilityProtos.ErrorOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
                }
                UtilityProtos.Error error = this.error_;
                return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
            }

            public boolean getIsSuccess() {
                return this.isSuccess;
            }

            public TNCProto getResult() {
                SingleFieldBuilderV3<TNCProto, TNCProto.Builder, TNCProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    TNCProto tNCProto = this.result_;
                    return tNCProto == null ? TNCProto.getDefaultInstance() : tNCProto;
                }
                return (TNCProto) singleFieldBuilderV3.getMessage();
            }

            public TNCProto.Builder getResultBuilder() {
                onChanged();
                return (TNCProto.Builder) getResultFieldBuilder().getBuilder();
            }

            public TNCProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<TNCProto, TNCProto.Builder, TNCProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (TNCProtoOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
                }
                TNCProto tNCProto = this.result_;
                return tNCProto == null ? TNCProto.getDefaultInstance() : tNCProto;
            }

            public boolean hasError() {
                return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
            }

            public boolean hasResult() {
                return (this.resultBuilder_ == null && this.result_ == null) ? false : true;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return tncResponseFieldTable.ensureFieldAccessorsInitialized(TNCResponse.class, Builder.class);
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

            public Builder mergeFrom(TNCResponse tNCResponse) {
                if (tNCResponse == TNCResponse.getDefaultInstance()) {
                    return this;
                }
                if (tNCResponse.getIsSuccess()) {
                    setIsSuccess(tNCResponse.getIsSuccess());
                }
                if (tNCResponse.hasError()) {
                    mergeError(tNCResponse.getError());
                }
                if (tNCResponse.hasResult()) {
                    mergeResult(tNCResponse.getResult());
                }
                onChanged();
                return this;
            }

            public Builder mergeResult(TNCProto tNCProto) {
                SingleFieldBuilderV3<TNCProto, TNCProto.Builder, TNCProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    TNCProto tNCProto2 = this.result_;
                    if (tNCProto2 != null) {
                        this.result_ = TNCProto.newBuilder(tNCProto2).mergeFrom(tNCProto).buildPartial();
                    } else {
                        this.result_ = tNCProto;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(tNCProto);
                }
                return this;
            }

            public Builder setError(UtilityProtos.Error error) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (error == null) {
                        throw new NullPointerException();
                    }
                    this.error_ = error;
                    onChanged();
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

            public Builder setIsSuccess(boolean z) {
                this.isSuccess = z;
                onChanged();
                return this;
            }

            public Builder setResult(TNCProto tNCProto) {
                SingleFieldBuilderV3<TNCProto, TNCProto.Builder, TNCProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (tNCProto == null) {
                        throw new NullPointerException();
                    }
                    this.result_ = tNCProto;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(tNCProto);
                }
                return this;
            }

            public Builder setResult(TNCProto.Builder builder) {
                SingleFieldBuilderV3<TNCProto, TNCProto.Builder, TNCProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.result_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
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

            public Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof TNCResponse) {
                    return mergeFrom((TNCResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TNCResponse tNCResponse = null;
                try {
                    tNCResponse = (TNCResponse) TNCResponse.parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    tNCResponse = (TNCResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (tNCResponse != null) {
                        mergeFrom(tNCResponse);
                    }
                }
                return this;
            }

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder_ == null) {
                    this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    this.error_ = null;
                }
                return this.errorBuilder_;
            }

            private SingleFieldBuilderV3<TNCProto, TNCProto.Builder, TNCProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_;
            }
        }
    }

    public static final class TNCProto extends GeneratedMessageV3 implements TNCProtoOrBuilder {

        private static final long serialVersionUID = 0;
        public static final int CONTACT_US_FIELD_NUMBER = 4;
        public static final int DISCLAIMER_FIELD_NUMBER = 7;
        public static final int DISCLIMER_FIELD_NUMBER = 3;
        public static final int FAQ_FIELD_NUMBER = 5;
        public static final int MARKETING_CONSENT_FIELD_NUMBER = 6;
        public static final int PRIVACY_POLICY_FIELD_NUMBER = 2;
        public static final int TNC_FIELD_NUMBER = 1;
        private static final TNCProto defaultInstance = new TNCProto();
        private static final Parser<TNCProto> parserInstance = new TNCProtoParser();
        private byte memoizedIsInitialized = -1;
        private volatile Object contactUs;
        private volatile Object disclaimer;
        private volatile Object disclimer;
        private volatile Object faq;
        private volatile Object marketingConsent;
        private volatile Object privacyPolicy;
        private volatile Object tnc;

        private TNCProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TNCProto() {
            this.tnc = "";
            this.privacyPolicy = "";
            this.disclimer = "";
            this.contactUs = "";
            this.faq = "";
            this.marketingConsent = "";
            this.disclaimer = "";
        }

        public static TNCProto getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return tncDescriptor;
        }

        public static Builder newBuilder() {
            return getDefaultInstance().toBuilder();
        }

        public static Builder newBuilder(TNCProto tNCProto) {
            return getDefaultInstance().toBuilder().mergeFrom(tNCProto);
        }

        public static TNCProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
        }

        public static TNCProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static TNCProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString);
        }

        public static TNCProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString, extensionRegistryLite);
        }

        public static TNCProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
        }

        public static TNCProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
        }

        public static TNCProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
        }

        public static TNCProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static TNCProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(bArr);
        }

        public static TNCProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(bArr, extensionRegistryLite);
        }

        public static Parser<TNCProto> parser() {
            return parserInstance;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TNCProto)) {
                return super.equals(obj);
            }
            TNCProto tNCProto = (TNCProto) obj;
            return ((((getTnc().equals(tNCProto.getTnc()) && getPrivacyPolicy().equals(tNCProto.getPrivacyPolicy())) && getDisclimer().equals(tNCProto.getDisclimer())) && getContactUs().equals(tNCProto.getContactUs())) && getFaq().equals(tNCProto.getFaq())) && getMarketingConsent().equals(tNCProto.getMarketingConsent()) && getDisclaimer().equals(tNCProto.getDisclaimer());
        }

        public String getContactUs() {
            Object obj = this.contactUs;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.contactUs = stringUtf8;
            return stringUtf8;
        }

        public ByteString getContactUsBytes() {
            Object obj = this.contactUs;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.contactUs = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getDisclaimer() {
            Object obj = this.disclaimer;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.disclaimer = stringUtf8;
            return stringUtf8;
        }

        public ByteString getDisclaimerBytes() {
            Object obj = this.disclaimer;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.disclaimer = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getDisclimer() {
            Object obj = this.disclimer;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.disclimer = stringUtf8;
            return stringUtf8;
        }

        public ByteString getDisclimerBytes() {
            Object obj = this.disclimer;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.disclimer = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getFaq() {
            Object obj = this.faq;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.faq = stringUtf8;
            return stringUtf8;
        }

        public ByteString getFaqBytes() {
            Object obj = this.faq;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.faq = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getMarketingConsent() {
            Object obj = this.marketingConsent;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.marketingConsent = stringUtf8;
            return stringUtf8;
        }

        public ByteString getMarketingConsentBytes() {
            Object obj = this.marketingConsent;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.marketingConsent = copyFromUtf8;
            return copyFromUtf8;
        }

        public Parser<TNCProto> getParserForType() {
            return parserInstance;
        }

        public String getPrivacyPolicy() {
            Object obj = this.privacyPolicy;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.privacyPolicy = stringUtf8;
            return stringUtf8;
        }

        public ByteString getPrivacyPolicyBytes() {
            Object obj = this.privacyPolicy;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.privacyPolicy = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeStringSize = !getTncBytes().isEmpty() ? 0 + GeneratedMessageV3.computeStringSize(1, this.tnc) : 0;
            if (!getPrivacyPolicyBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.privacyPolicy);
            }
            if (!getDisclimerBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(3, this.disclimer);
            }
            if (!getContactUsBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(4, this.contactUs);
            }
            if (!getFaqBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(5, this.faq);
            }
            if (!getMarketingConsentBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(6, this.marketingConsent);
            }
            if (!getDisclaimerBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(7, this.disclaimer);
            }
            this.memoizedSize = computeStringSize;
            return computeStringSize;
        }

        public String getTnc() {
            Object obj = this.tnc;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.tnc = stringUtf8;
            return stringUtf8;
        }

        public ByteString getTncBytes() {
            Object obj = this.tnc;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.tnc = copyFromUtf8;
            return copyFromUtf8;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((((((((((((((((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getTnc().hashCode()) * 37) + 2) * 53) + getPrivacyPolicy().hashCode()) * 37) + 3) * 53) + getDisclimer().hashCode()) * 37) + 4) * 53) + getContactUs().hashCode()) * 37) + 5) * 53) + getFaq().hashCode()) * 37) + 6) * 53) + getMarketingConsent().hashCode()) * 37) + 7) * 53) + getDisclaimer().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return tncFieldTable.ensureFieldAccessorsInitialized(TNCProto.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        private TNCProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 10) {
                                if (readTag != 18) {
                                    if (readTag != 26) {
                                        if (readTag != 34) {
                                            if (readTag != 42) {
                                                if (readTag != 50) {
                                                    if (readTag != 58) {
                                                        if (!codedInputStream.skipField(readTag)) {
                                                            z = true;
                                                        }
                                                    } else {
                                                        this.disclaimer = codedInputStream.readStringRequireUtf8();
                                                    }
                                                } else {
                                                    this.marketingConsent = codedInputStream.readStringRequireUtf8();
                                                }
                                            } else {
                                                this.faq = codedInputStream.readStringRequireUtf8();
                                            }
                                        } else {
                                            this.contactUs = codedInputStream.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.disclimer = codedInputStream.readStringRequireUtf8();
                                    }
                                } else {
                                    this.privacyPolicy = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.tnc = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public Builder toBuilder() {
            return this == getDefaultInstance() ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getTncBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.tnc);
            }
            if (!getPrivacyPolicyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.privacyPolicy);
            }
            if (!getDisclimerBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.disclimer);
            }
            if (!getContactUsBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.contactUs);
            }
            if (!getFaqBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.faq);
            }
            if (!getMarketingConsentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.marketingConsent);
            }
            if (!getDisclaimerBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 7, this.disclaimer);
            }
        }

        public TNCProto getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TNCProtoOrBuilder {
            private Object contactUs_;
            private Object disclaimer_;
            private Object disclimer_;
            private Object faq_;
            private Object marketingConsent_;
            private Object privacyPolicy_;
            private Object tnc_;

            public final boolean isInitialized() {
                return true;
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return tncDescriptor;
            }

            public TNCProto build() {
                TNCProto buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public TNCProto buildPartial() {
                TNCProto tNCProto = new TNCProto(this);
                tNCProto.tnc = this.tnc_;
                tNCProto.privacyPolicy = this.privacyPolicy_;
                tNCProto.disclimer = this.disclimer_;
                tNCProto.contactUs = this.contactUs_;
                tNCProto.faq = this.faq_;
                tNCProto.marketingConsent = this.marketingConsent_;
                tNCProto.disclaimer = this.disclaimer_;
                onBuilt();
                return tNCProto;
            }

            public Builder clear() {
                super.clear();
                this.tnc_ = "";
                this.privacyPolicy_ = "";
                this.disclimer_ = "";
                this.contactUs_ = "";
                this.faq_ = "";
                this.marketingConsent_ = "";
                this.disclaimer_ = "";
                return this;
            }

            public Builder clearContactUs() {
                this.contactUs_ = TNCProto.getDefaultInstance().getContactUs();
                onChanged();
                return this;
            }

            public Builder clearDisclaimer() {
                this.disclaimer_ = TNCProto.getDefaultInstance().getDisclaimer();
                onChanged();
                return this;
            }

            public Builder clearDisclimer() {
                this.disclimer_ = TNCProto.getDefaultInstance().getDisclimer();
                onChanged();
                return this;
            }

            public Builder clearFaq() {
                this.faq_ = TNCProto.getDefaultInstance().getFaq();
                onChanged();
                return this;
            }

            public Builder clearMarketingConsent() {
                this.marketingConsent_ = TNCProto.getDefaultInstance().getMarketingConsent();
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder clearPrivacyPolicy() {
                this.privacyPolicy_ = TNCProto.getDefaultInstance().getPrivacyPolicy();
                onChanged();
                return this;
            }

            public Builder clearTnc() {
                this.tnc_ = TNCProto.getDefaultInstance().getTnc();
                onChanged();
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public TNCProto getDefaultInstanceForType() {
                return TNCProto.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return tncDescriptor;
            }

            public String getContactUs() {
                Object obj = this.contactUs_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.contactUs_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getContactUsBytes() {
                Object obj = this.contactUs_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.contactUs_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getDisclaimer() {
                Object obj = this.disclaimer_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.disclaimer_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getDisclaimerBytes() {
                Object obj = this.disclaimer_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.disclaimer_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getDisclimer() {
                Object obj = this.disclimer_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.disclimer_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getDisclimerBytes() {
                Object obj = this.disclimer_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.disclimer_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getFaq() {
                Object obj = this.faq_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.faq_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getFaqBytes() {
                Object obj = this.faq_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.faq_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getMarketingConsent() {
                Object obj = this.marketingConsent_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.marketingConsent_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getMarketingConsentBytes() {
                Object obj = this.marketingConsent_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.marketingConsent_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getPrivacyPolicy() {
                Object obj = this.privacyPolicy_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.privacyPolicy_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getPrivacyPolicyBytes() {
                Object obj = this.privacyPolicy_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.privacyPolicy_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getTnc() {
                Object obj = this.tnc_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.tnc_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getTncBytes() {
                Object obj = this.tnc_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.tnc_ = copyFromUtf8;
                return copyFromUtf8;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return tncFieldTable.ensureFieldAccessorsInitialized(TNCProto.class, Builder.class);
            }

            public Builder mergeFrom(TNCProto tNCProto) {
                if (tNCProto == TNCProto.getDefaultInstance()) {
                    return this;
                }
                if (!tNCProto.getTnc().isEmpty()) {
                    this.tnc_ = tNCProto.tnc;
                    onChanged();
                }
                if (!tNCProto.getPrivacyPolicy().isEmpty()) {
                    this.privacyPolicy_ = tNCProto.privacyPolicy;
                    onChanged();
                }
                if (!tNCProto.getDisclimer().isEmpty()) {
                    this.disclimer_ = tNCProto.disclimer;
                    onChanged();
                }
                if (!tNCProto.getContactUs().isEmpty()) {
                    this.contactUs_ = tNCProto.contactUs;
                    onChanged();
                }
                if (!tNCProto.getFaq().isEmpty()) {
                    this.faq_ = tNCProto.faq;
                    onChanged();
                }
                if (!tNCProto.getMarketingConsent().isEmpty()) {
                    this.marketingConsent_ = tNCProto.marketingConsent;
                    onChanged();
                }
                if (!tNCProto.getDisclaimer().isEmpty()) {
                    this.disclaimer_ = tNCProto.disclaimer;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public Builder setContactUs(String str) {
                if (str != null) {
                    this.contactUs_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setContactUsBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.contactUs_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDisclaimer(String str) {
                if (str != null) {
                    this.disclaimer_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDisclaimerBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.disclaimer_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDisclimer(String str) {
                if (str != null) {
                    this.disclimer_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDisclimerBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.disclimer_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setFaq(String str) {
                if (str != null) {
                    this.faq_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setFaqBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.faq_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMarketingConsent(String str) {
                if (str != null) {
                    this.marketingConsent_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMarketingConsentBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.marketingConsent_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setPrivacyPolicy(String str) {
                if (str != null) {
                    this.privacyPolicy_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setPrivacyPolicyBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.privacyPolicy_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTnc(String str) {
                if (str != null) {
                    this.tnc_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTncBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.tnc_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            private Builder() {
                this.tnc_ = "";
                this.privacyPolicy_ = "";
                this.disclimer_ = "";
                this.contactUs_ = "";
                this.faq_ = "";
                this.marketingConsent_ = "";
                this.disclaimer_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.tnc_ = "";
                this.privacyPolicy_ = "";
                this.disclimer_ = "";
                this.contactUs_ = "";
                this.faq_ = "";
                this.marketingConsent_ = "";
                this.disclaimer_ = "";
                maybeForceBuilderInitialization();
            }

            public Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof TNCProto) {
                    return mergeFrom((TNCProto) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TNCProto tNCProto = null;
                try {
                    tNCProto = (TNCProto) TNCProto.parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    tNCProto = (TNCProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (tNCProto != null) {
                        mergeFrom(tNCProto);
                    }
                }
                return this;
            }
        }
    }

    public static final class TNCAcceptRequest extends GeneratedMessageV3 implements TNCAcceptRequestOrBuilder {

        private static final long serialVersionUID = 0;
        public static final int IS_TNC_ACCEPTED_FIELD_NUMBER = 2;
        public static final int NOT_FROM_EU_FIELD_NUMBER = 1;
        private static final TNCAcceptRequest defaultInstance = new TNCAcceptRequest();
        private static final Parser<TNCAcceptRequest> parserInstance = new TNCAcceptRequestParser();
        private boolean isTncAccepted;
        private byte memoizedIsInitialized = -1;
        private boolean notFromEu;

        private TNCAcceptRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TNCAcceptRequest() {
            this.notFromEu = false;
            this.isTncAccepted = false;
        }

        public static TNCAcceptRequest getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return tncAcceptRequestDescriptor;
        }

        public static Builder newBuilder() {
            return getDefaultInstance().toBuilder();
        }

        public static Builder newBuilder(TNCAcceptRequest tNCAcceptRequest) {
            return getDefaultInstance().toBuilder().mergeFrom(tNCAcceptRequest);
        }

        public static TNCAcceptRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
        }

        public static TNCAcceptRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static TNCAcceptRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString);
        }

        public static TNCAcceptRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString, extensionRegistryLite);
        }

        public static TNCAcceptRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
        }

        public static TNCAcceptRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
        }

        public static TNCAcceptRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
        }

        public static TNCAcceptRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static TNCAcceptRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(bArr);
        }

        public static TNCAcceptRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(bArr, extensionRegistryLite);
        }

        public static Parser<TNCAcceptRequest> parser() {
            return parserInstance;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TNCAcceptRequest)) {
                return super.equals(obj);
            }
            TNCAcceptRequest tNCAcceptRequest = (TNCAcceptRequest) obj;
            return (getNotFromEu() == tNCAcceptRequest.getNotFromEu()) && getIsTncAccepted() == tNCAcceptRequest.getIsTncAccepted();
        }

        public boolean getIsTncAccepted() {
            return this.isTncAccepted;
        }

        public boolean getNotFromEu() {
            return this.notFromEu;
        }

        public Parser<TNCAcceptRequest> getParserForType() {
            return parserInstance;
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeBoolSize = this.notFromEu ? 0 + CodedOutputStream.computeBoolSize(1, this.notFromEu) : 0;
            if (this.isTncAccepted) {
                computeBoolSize += CodedOutputStream.computeBoolSize(2, this.isTncAccepted);
            }
            this.memoizedSize = computeBoolSize;
            return computeBoolSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getNotFromEu())) * 37) + 2) * 53) + Internal.hashBoolean(getIsTncAccepted())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return tncAcceptRequestFieldTable.ensureFieldAccessorsInitialized(TNCAcceptRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        private TNCAcceptRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (readTag != 16) {
                                    if (!codedInputStream.skipField(readTag)) {
                                        z = true;
                                    }
                                } else {
                                    this.isTncAccepted = codedInputStream.readBool();
                                }
                            } else {
                                this.notFromEu = codedInputStream.readBool();
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public Builder toBuilder() {
            return this == getDefaultInstance() ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.notFromEu) {
                codedOutputStream.writeBool(1, this.notFromEu);
            }
            if (this.isTncAccepted) {
                codedOutputStream.writeBool(2, this.isTncAccepted);
            }
        }

        public TNCAcceptRequest getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TNCAcceptRequestOrBuilder {
            private boolean isTncAccepted;
            private boolean notFromEu;

            public final boolean isInitialized() {
                return true;
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return tncAcceptRequestDescriptor;
            }

            public TNCAcceptRequest build() {
                TNCAcceptRequest buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public TNCAcceptRequest buildPartial() {
                TNCAcceptRequest tNCAcceptRequest = new TNCAcceptRequest(this);
                tNCAcceptRequest.notFromEu = this.notFromEu;
                tNCAcceptRequest.isTncAccepted = this.isTncAccepted;
                onBuilt();
                return tNCAcceptRequest;
            }

            public Builder clear() {
                super.clear();
                this.notFromEu = false;
                this.isTncAccepted = false;
                return this;
            }

            public Builder clearIsTncAccepted() {
                this.isTncAccepted = false;
                onChanged();
                return this;
            }

            public Builder clearNotFromEu() {
                this.notFromEu = false;
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public TNCAcceptRequest getDefaultInstanceForType() {
                return TNCAcceptRequest.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return tncAcceptRequestDescriptor;
            }

            public boolean getIsTncAccepted() {
                return this.isTncAccepted;
            }

            public boolean getNotFromEu() {
                return this.notFromEu;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return tncAcceptRequestFieldTable.ensureFieldAccessorsInitialized(TNCAcceptRequest.class, Builder.class);
            }

            public Builder mergeFrom(TNCAcceptRequest tNCAcceptRequest) {
                if (tNCAcceptRequest == TNCAcceptRequest.getDefaultInstance()) {
                    return this;
                }
                if (tNCAcceptRequest.getNotFromEu()) {
                    setNotFromEu(tNCAcceptRequest.getNotFromEu());
                }
                if (tNCAcceptRequest.getIsTncAccepted()) {
                    setIsTncAccepted(tNCAcceptRequest.getIsTncAccepted());
                }
                onChanged();
                return this;
            }

            public Builder setIsTncAccepted(boolean z) {
                this.isTncAccepted = z;
                onChanged();
                return this;
            }

            public Builder setNotFromEu(boolean z) {
                this.notFromEu = z;
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof TNCAcceptRequest) {
                    return mergeFrom((TNCAcceptRequest) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TNCAcceptRequest tNCAcceptRequest = null;
                try {
                    tNCAcceptRequest = (TNCAcceptRequest) TNCAcceptRequest.parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    tNCAcceptRequest = (TNCAcceptRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (tNCAcceptRequest != null) {
                        mergeFrom(tNCAcceptRequest);
                    }
                }
                return this;
            }
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
