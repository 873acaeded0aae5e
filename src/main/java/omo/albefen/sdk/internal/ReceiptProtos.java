package omo.albefen.sdk.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ReceiptProtos {
    static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor appleReceiptRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable appleReceiptRequestFieldAccessors;
    private static final Descriptors.Descriptor googleReceiptRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable googleReceiptRequestFieldAccessors;
    private static final Descriptors.Descriptor checkAppleReceiptRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable checkAppleReceiptRequestFieldAccessors;
    private static final Descriptors.Descriptor appleReceiptResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable appleReceiptResponseFieldAccessors;
    private static final Descriptors.Descriptor googleReceiptResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable googleReceiptResponseFieldAccessors;
    private static final Descriptors.Descriptor checkAppleReceiptResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable checkAppleReceiptResponseFieldAccessors;

    private ReceiptProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class AppleReceiptRequest extends GeneratedMessageV3 implements AppleReceiptRequestOrBuilder {
        public static final int PRODUCT_ID_FIELD_NUMBER = 1;
        public static final int RECEIPT_FIELD_NUMBER = 2;
        private static final AppleReceiptRequest defaultInstance = new AppleReceiptRequest();
        private static final Parser<AppleReceiptRequest> parserInstance = new AbstractParser<AppleReceiptRequest>() {
            @Override
            public AppleReceiptRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new AppleReceiptRequest(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private volatile Object productId_;
        private volatile Object receipt_;

        private AppleReceiptRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private AppleReceiptRequest() {
            this.memoizedIsInitialized = -1;
            this.productId_ = "";
            this.receipt_ = "";
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReceiptProtos.appleReceiptRequestFieldAccessors.ensureFieldAccessorsInitialized(AppleReceiptRequest.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private AppleReceiptRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (!codedInputStream.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.receipt_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.productId_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReceiptProtos.appleReceiptRequestDescriptor;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AppleReceiptRequest)) {
                return super.equals(obj);
            }
            AppleReceiptRequest appleReceiptRequest = (AppleReceiptRequest) obj;
            return (getProductId().equals(appleReceiptRequest.getProductId())) && getReceipt().equals(appleReceiptRequest.getReceipt());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getProductId().hashCode()) * 37) + 2) * 53) + getReceipt().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public String getProductId() {
            Object obj = this.productId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.productId_ = s;
            return s;
        }

        @Override
        public ByteString getProductIdBytes() {
            Object obj = this.productId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.productId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getReceipt() {
            Object obj = this.receipt_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.receipt_ = s;
            return s;
        }

        @Override
        public ByteString getReceiptBytes() {
            Object obj = this.receipt_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.receipt_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getProductIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.productId_);
            }
            if (!getReceiptBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.receipt_);
            }
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = getProductIdBytes().isEmpty() ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.productId_);
            if (!getReceiptBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.receipt_);
            }
            this.memoizedSize = size;
            return size;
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static AppleReceiptRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString);
        }

        public static AppleReceiptRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString, extensionRegistryLite);
        }

        public static AppleReceiptRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        public static AppleReceiptRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistryLite);
        }

        public static AppleReceiptRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
        }

        public static AppleReceiptRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static AppleReceiptRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
        }

        public static AppleReceiptRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static AppleReceiptRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
        }

        public static AppleReceiptRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(AppleReceiptRequest appleReceiptRequest) {
            return defaultInstance.toBuilder().mergeFrom(appleReceiptRequest);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static AppleReceiptRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AppleReceiptRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Parser<AppleReceiptRequest> parser() {
            return parserInstance;
        }

        @Override
        public Parser<AppleReceiptRequest> getParserForType() {
            return parserInstance;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AppleReceiptRequestOrBuilder {
            private Object productId_;
            private Object receipt_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.appleReceiptRequestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.appleReceiptRequestFieldAccessors.ensureFieldAccessorsInitialized(AppleReceiptRequest.class, Builder.class);
            }

            private Builder() {
                this.productId_ = "";
                this.receipt_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.productId_ = "";
                this.receipt_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.productId_ = "";
                this.receipt_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ReceiptProtos.appleReceiptRequestDescriptor;
            }

            @Override
            public AppleReceiptRequest getDefaultInstanceForType() {
                return AppleReceiptRequest.getDefaultInstance();
            }

            @Override
            public AppleReceiptRequest build() {
                AppleReceiptRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public AppleReceiptRequest buildPartial() {
                AppleReceiptRequest appleReceiptRequest = new AppleReceiptRequest(this);
                appleReceiptRequest.productId_ = this.productId_;
                appleReceiptRequest.receipt_ = this.receipt_;
                onBuilt();
                return appleReceiptRequest;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof AppleReceiptRequest) {
                    return mergeFrom((AppleReceiptRequest) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(AppleReceiptRequest appleReceiptRequest) {
                if (appleReceiptRequest == AppleReceiptRequest.getDefaultInstance()) {
                    return this;
                }
                if (!appleReceiptRequest.getProductId().isEmpty()) {
                    this.productId_ = appleReceiptRequest.productId_;
                    onChanged();
                }
                if (!appleReceiptRequest.getReceipt().isEmpty()) {
                    this.receipt_ = appleReceiptRequest.receipt_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                AppleReceiptRequest parsed = null;
                try {
                    parsed = parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (AppleReceiptRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            @Override
            public String getProductId() {
                Object obj = this.productId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.productId_ = s;
                return s;
            }

            @Override
            public ByteString getProductIdBytes() {
                Object obj = this.productId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.productId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setProductId(String str) {
                Objects.requireNonNull(str);
                this.productId_ = str;
                onChanged();
                return this;
            }

            public Builder clearProductId() {
                this.productId_ = AppleReceiptRequest.getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            public Builder setProductIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.productId_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getReceipt() {
                Object obj = this.receipt_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.receipt_ = s;
                return s;
            }

            @Override
            public ByteString getReceiptBytes() {
                Object obj = this.receipt_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.receipt_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setReceipt(String str) {
                Objects.requireNonNull(str);
                this.receipt_ = str;
                onChanged();
                return this;
            }

            public Builder clearReceipt() {
                this.receipt_ = AppleReceiptRequest.getDefaultInstance().getReceipt();
                onChanged();
                return this;
            }

            public Builder setReceiptBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.receipt_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    public static final class GoogleReceiptRequest extends GeneratedMessageV3 implements GoogleReceiptRequestOrBuilder {
        public static final int DEVELOPER_PAYLOAD_FIELD_NUMBER = 6;
        public static final int ORDER_ID_FIELD_NUMBER = 1;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
        public static final int PRODUCT_ID_FIELD_NUMBER = 3;
        public static final int PURCHASE_STATE_FIELD_NUMBER = 5;
        public static final int PURCHASE_TIME_FIELD_NUMBER = 4;
        public static final int PURCHASE_TOKEN_FIELD_NUMBER = 7;
        private static final GoogleReceiptRequest defaultInstance = new GoogleReceiptRequest();
        private static final Parser<GoogleReceiptRequest> parserInstance = new AbstractParser<GoogleReceiptRequest>() {
            @Override
            public GoogleReceiptRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new GoogleReceiptRequest(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object developerPayload_;
        private byte memoizedIsInitialized;
        private volatile Object orderId_;
        private volatile Object packageName_;
        private volatile Object productId_;
        private volatile Object purchaseState_;
        private volatile Object purchaseTime_;
        private volatile Object purchaseToken_;

        private GoogleReceiptRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GoogleReceiptRequest() {
            this.memoizedIsInitialized = -1;
            this.orderId_ = "";
            this.packageName_ = "";
            this.productId_ = "";
            this.purchaseTime_ = "";
            this.purchaseState_ = "";
            this.developerPayload_ = "";
            this.purchaseToken_ = "";
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReceiptProtos.googleReceiptRequestFieldAccessors.ensureFieldAccessorsInitialized(GoogleReceiptRequest.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private GoogleReceiptRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.orderId_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.packageName_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.productId_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.purchaseTime_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 42) {
                                this.purchaseState_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 50) {
                                this.developerPayload_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag != 58) {
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.purchaseToken_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReceiptProtos.googleReceiptRequestDescriptor;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GoogleReceiptRequest)) {
                return super.equals(obj);
            }
            GoogleReceiptRequest googleReceiptRequest = (GoogleReceiptRequest) obj;
            return (getOrderId().equals(googleReceiptRequest.getOrderId())) && getPackageName().equals(googleReceiptRequest.getPackageName()) && getProductId().equals(googleReceiptRequest.getProductId()) && getPurchaseTime().equals(googleReceiptRequest.getPurchaseTime()) && getPurchaseState().equals(googleReceiptRequest.getPurchaseState()) && getDeveloperPayload().equals(googleReceiptRequest.getDeveloperPayload()) && getPurchaseToken().equals(googleReceiptRequest.getPurchaseToken());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((((((((((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getOrderId().hashCode()) * 37) + 2) * 53) + getPackageName().hashCode()) * 37) + 3) * 53) + getProductId().hashCode()) * 37) + 4) * 53) + getPurchaseTime().hashCode()) * 37) + 5) * 53) + getPurchaseState().hashCode()) * 37) + 6) * 53) + getDeveloperPayload().hashCode()) * 37) + 7) * 53) + getPurchaseToken().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public String getOrderId() {
            Object obj = this.orderId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.orderId_ = s;
            return s;
        }

        @Override
        public ByteString getOrderIdBytes() {
            Object obj = this.orderId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.orderId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getPackageName() {
            Object obj = this.packageName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.packageName_ = s;
            return s;
        }

        @Override
        public ByteString getPackageNameBytes() {
            Object obj = this.packageName_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.packageName_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getProductId() {
            Object obj = this.productId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.productId_ = s;
            return s;
        }

        @Override
        public ByteString getProductIdBytes() {
            Object obj = this.productId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.productId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getPurchaseTime() {
            Object obj = this.purchaseTime_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.purchaseTime_ = s;
            return s;
        }

        @Override
        public ByteString getPurchaseTimeBytes() {
            Object obj = this.purchaseTime_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.purchaseTime_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getPurchaseState() {
            Object obj = this.purchaseState_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.purchaseState_ = s;
            return s;
        }

        @Override
        public ByteString getPurchaseStateBytes() {
            Object obj = this.purchaseState_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.purchaseState_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getDeveloperPayload() {
            Object obj = this.developerPayload_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.developerPayload_ = s;
            return s;
        }

        @Override
        public ByteString getDeveloperPayloadBytes() {
            Object obj = this.developerPayload_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.developerPayload_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getPurchaseToken() {
            Object obj = this.purchaseToken_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.purchaseToken_ = s;
            return s;
        }

        @Override
        public ByteString getPurchaseTokenBytes() {
            Object obj = this.purchaseToken_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.purchaseToken_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getOrderIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.orderId_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.packageName_);
            }
            if (!getProductIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.productId_);
            }
            if (!getPurchaseTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.purchaseTime_);
            }
            if (!getPurchaseStateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.purchaseState_);
            }
            if (!getDeveloperPayloadBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.developerPayload_);
            }
            if (!getPurchaseTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 7, this.purchaseToken_);
            }
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = getOrderIdBytes().isEmpty() ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.orderId_);
            if (!getPackageNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.packageName_);
            }
            if (!getProductIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.productId_);
            }
            if (!getPurchaseTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.purchaseTime_);
            }
            if (!getPurchaseStateBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.purchaseState_);
            }
            if (!getDeveloperPayloadBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.developerPayload_);
            }
            if (!getPurchaseTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.purchaseToken_);
            }
            this.memoizedSize = size;
            return size;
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static GoogleReceiptRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString);
        }

        public static GoogleReceiptRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString, extensionRegistryLite);
        }

        public static GoogleReceiptRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        public static GoogleReceiptRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistryLite);
        }

        public static GoogleReceiptRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
        }

        public static GoogleReceiptRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static GoogleReceiptRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
        }

        public static GoogleReceiptRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static GoogleReceiptRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
        }

        public static GoogleReceiptRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(GoogleReceiptRequest googleReceiptRequest) {
            return defaultInstance.toBuilder().mergeFrom(googleReceiptRequest);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static GoogleReceiptRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GoogleReceiptRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Parser<GoogleReceiptRequest> parser() {
            return parserInstance;
        }

        @Override
        public Parser<GoogleReceiptRequest> getParserForType() {
            return parserInstance;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GoogleReceiptRequestOrBuilder {
            private Object developerPayload_;
            private Object orderId_;
            private Object packageName_;
            private Object productId_;
            private Object purchaseState_;
            private Object purchaseTime_;
            private Object purchaseToken_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.googleReceiptRequestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.googleReceiptRequestFieldAccessors.ensureFieldAccessorsInitialized(GoogleReceiptRequest.class, Builder.class);
            }

            private Builder() {
                this.orderId_ = "";
                this.packageName_ = "";
                this.productId_ = "";
                this.purchaseTime_ = "";
                this.purchaseState_ = "";
                this.developerPayload_ = "";
                this.purchaseToken_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.orderId_ = "";
                this.packageName_ = "";
                this.productId_ = "";
                this.purchaseTime_ = "";
                this.purchaseState_ = "";
                this.developerPayload_ = "";
                this.purchaseToken_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.orderId_ = "";
                this.packageName_ = "";
                this.productId_ = "";
                this.purchaseTime_ = "";
                this.purchaseState_ = "";
                this.developerPayload_ = "";
                this.purchaseToken_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ReceiptProtos.googleReceiptRequestDescriptor;
            }

            @Override
            public GoogleReceiptRequest getDefaultInstanceForType() {
                return GoogleReceiptRequest.getDefaultInstance();
            }

            @Override
            public GoogleReceiptRequest build() {
                GoogleReceiptRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public GoogleReceiptRequest buildPartial() {
                GoogleReceiptRequest googleReceiptRequest = new GoogleReceiptRequest(this);
                googleReceiptRequest.orderId_ = this.orderId_;
                googleReceiptRequest.packageName_ = this.packageName_;
                googleReceiptRequest.productId_ = this.productId_;
                googleReceiptRequest.purchaseTime_ = this.purchaseTime_;
                googleReceiptRequest.purchaseState_ = this.purchaseState_;
                googleReceiptRequest.developerPayload_ = this.developerPayload_;
                googleReceiptRequest.purchaseToken_ = this.purchaseToken_;
                onBuilt();
                return googleReceiptRequest;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof GoogleReceiptRequest) {
                    return mergeFrom((GoogleReceiptRequest) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(GoogleReceiptRequest googleReceiptRequest) {
                if (googleReceiptRequest == GoogleReceiptRequest.getDefaultInstance()) {
                    return this;
                }
                if (!googleReceiptRequest.getOrderId().isEmpty()) {
                    this.orderId_ = googleReceiptRequest.orderId_;
                    onChanged();
                }
                if (!googleReceiptRequest.getPackageName().isEmpty()) {
                    this.packageName_ = googleReceiptRequest.packageName_;
                    onChanged();
                }
                if (!googleReceiptRequest.getProductId().isEmpty()) {
                    this.productId_ = googleReceiptRequest.productId_;
                    onChanged();
                }
                if (!googleReceiptRequest.getPurchaseTime().isEmpty()) {
                    this.purchaseTime_ = googleReceiptRequest.purchaseTime_;
                    onChanged();
                }
                if (!googleReceiptRequest.getPurchaseState().isEmpty()) {
                    this.purchaseState_ = googleReceiptRequest.purchaseState_;
                    onChanged();
                }
                if (!googleReceiptRequest.getDeveloperPayload().isEmpty()) {
                    this.developerPayload_ = googleReceiptRequest.developerPayload_;
                    onChanged();
                }
                if (!googleReceiptRequest.getPurchaseToken().isEmpty()) {
                    this.purchaseToken_ = googleReceiptRequest.purchaseToken_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                GoogleReceiptRequest parsed = null;
                try {
                    parsed = parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (GoogleReceiptRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public String getOrderId() {
                Object obj = this.orderId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.orderId_ = s;
                return s;
            }

            @Override
            public ByteString getOrderIdBytes() {
                Object obj = this.orderId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.orderId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setOrderId(String str) {
                Objects.requireNonNull(str);
                this.orderId_ = str;
                onChanged();
                return this;
            }

            public Builder clearOrderId() {
                this.orderId_ = GoogleReceiptRequest.getDefaultInstance().getOrderId();
                onChanged();
                return this;
            }

            public Builder setOrderIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.orderId_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getPackageName() {
                Object obj = this.packageName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.packageName_ = s;
                return s;
            }

            @Override
            public ByteString getPackageNameBytes() {
                Object obj = this.packageName_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.packageName_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setPackageName(String str) {
                Objects.requireNonNull(str);
                this.packageName_ = str;
                onChanged();
                return this;
            }

            public Builder clearPackageName() {
                this.packageName_ = GoogleReceiptRequest.getDefaultInstance().getPackageName();
                onChanged();
                return this;
            }

            public Builder setPackageNameBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.packageName_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getProductId() {
                Object obj = this.productId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.productId_ = s;
                return s;
            }

            @Override
            public ByteString getProductIdBytes() {
                Object obj = this.productId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.productId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setProductId(String str) {
                Objects.requireNonNull(str);
                this.productId_ = str;
                onChanged();
                return this;
            }

            public Builder clearProductId() {
                this.productId_ = GoogleReceiptRequest.getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            public Builder setProductIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.productId_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getPurchaseTime() {
                Object obj = this.purchaseTime_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.purchaseTime_ = s;
                return s;
            }

            @Override
            public ByteString getPurchaseTimeBytes() {
                Object obj = this.purchaseTime_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.purchaseTime_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setPurchaseTime(String str) {
                Objects.requireNonNull(str);
                this.purchaseTime_ = str;
                onChanged();
                return this;
            }

            public Builder clearPurchaseTime() {
                this.purchaseTime_ = GoogleReceiptRequest.getDefaultInstance().getPurchaseTime();
                onChanged();
                return this;
            }

            public Builder setPurchaseTimeBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.purchaseTime_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getPurchaseState() {
                Object obj = this.purchaseState_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.purchaseState_ = s;
                return s;
            }

            @Override
            public ByteString getPurchaseStateBytes() {
                Object obj = this.purchaseState_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.purchaseState_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setPurchaseState(String str) {
                Objects.requireNonNull(str);
                this.purchaseState_ = str;
                onChanged();
                return this;
            }

            public Builder clearPurchaseState() {
                this.purchaseState_ = GoogleReceiptRequest.getDefaultInstance().getPurchaseState();
                onChanged();
                return this;
            }

            public Builder setPurchaseStateBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.purchaseState_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getDeveloperPayload() {
                Object obj = this.developerPayload_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.developerPayload_ = s;
                return s;
            }

            @Override
            public ByteString getDeveloperPayloadBytes() {
                Object obj = this.developerPayload_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.developerPayload_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setDeveloperPayload(String str) {
                Objects.requireNonNull(str);
                this.developerPayload_ = str;
                onChanged();
                return this;
            }

            public Builder clearDeveloperPayload() {
                this.developerPayload_ = GoogleReceiptRequest.getDefaultInstance().getDeveloperPayload();
                onChanged();
                return this;
            }

            public Builder setDeveloperPayloadBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.developerPayload_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getPurchaseToken() {
                Object obj = this.purchaseToken_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.purchaseToken_ = s;
                return s;
            }

            @Override
            public ByteString getPurchaseTokenBytes() {
                Object obj = this.purchaseToken_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.purchaseToken_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setPurchaseToken(String str) {
                Objects.requireNonNull(str);
                this.purchaseToken_ = str;
                onChanged();
                return this;
            }

            public Builder clearPurchaseToken() {
                this.purchaseToken_ = GoogleReceiptRequest.getDefaultInstance().getPurchaseToken();
                onChanged();
                return this;
            }

            public Builder setPurchaseTokenBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.purchaseToken_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    public static final class CheckAppleReceiptRequest extends GeneratedMessageV3 implements CheckAppleReceiptRequestOrBuilder {
        public static final int PRODUCT_ID_FIELD_NUMBER = 1;
        public static final int RECEIPT_FIELD_NUMBER = 2;
        private static final CheckAppleReceiptRequest defaultInstance = new CheckAppleReceiptRequest();
        private static final Parser<CheckAppleReceiptRequest> parserInstance = new AbstractParser<CheckAppleReceiptRequest>() {
            @Override
            public CheckAppleReceiptRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new CheckAppleReceiptRequest(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private volatile Object productId_;
        private volatile Object receipt_;

        private CheckAppleReceiptRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CheckAppleReceiptRequest() {
            this.memoizedIsInitialized = -1;
            this.productId_ = "";
            this.receipt_ = "";
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReceiptProtos.checkAppleReceiptRequestFieldAccessors.ensureFieldAccessorsInitialized(CheckAppleReceiptRequest.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private CheckAppleReceiptRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (!codedInputStream.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.receipt_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.productId_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReceiptProtos.checkAppleReceiptRequestDescriptor;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CheckAppleReceiptRequest)) {
                return super.equals(obj);
            }
            CheckAppleReceiptRequest checkAppleReceiptRequest = (CheckAppleReceiptRequest) obj;
            return (getProductId().equals(checkAppleReceiptRequest.getProductId())) && getReceipt().equals(checkAppleReceiptRequest.getReceipt());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getProductId().hashCode()) * 37) + 2) * 53) + getReceipt().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public String getProductId() {
            Object obj = this.productId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.productId_ = s;
            return s;
        }

        @Override
        public ByteString getProductIdBytes() {
            Object obj = this.productId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.productId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getReceipt() {
            Object obj = this.receipt_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.receipt_ = s;
            return s;
        }

        @Override
        public ByteString getReceiptBytes() {
            Object obj = this.receipt_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.receipt_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getProductIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.productId_);
            }
            if (!getReceiptBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.receipt_);
            }
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = getProductIdBytes().isEmpty() ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.productId_);
            if (!getReceiptBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.receipt_);
            }
            this.memoizedSize = size;
            return size;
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static CheckAppleReceiptRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString);
        }

        public static CheckAppleReceiptRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString, extensionRegistryLite);
        }

        public static CheckAppleReceiptRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        public static CheckAppleReceiptRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistryLite);
        }

        public static CheckAppleReceiptRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
        }

        public static CheckAppleReceiptRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static CheckAppleReceiptRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
        }

        public static CheckAppleReceiptRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static CheckAppleReceiptRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
        }

        public static CheckAppleReceiptRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(CheckAppleReceiptRequest checkAppleReceiptRequest) {
            return defaultInstance.toBuilder().mergeFrom(checkAppleReceiptRequest);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static CheckAppleReceiptRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CheckAppleReceiptRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Parser<CheckAppleReceiptRequest> parser() {
            return parserInstance;
        }

        @Override
        public Parser<CheckAppleReceiptRequest> getParserForType() {
            return parserInstance;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CheckAppleReceiptRequestOrBuilder {
            private Object productId_;
            private Object receipt_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.checkAppleReceiptRequestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.checkAppleReceiptRequestFieldAccessors.ensureFieldAccessorsInitialized(CheckAppleReceiptRequest.class, Builder.class);
            }

            private Builder() {
                this.productId_ = "";
                this.receipt_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.productId_ = "";
                this.receipt_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.productId_ = "";
                this.receipt_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ReceiptProtos.checkAppleReceiptRequestDescriptor;
            }

            @Override
            public CheckAppleReceiptRequest getDefaultInstanceForType() {
                return CheckAppleReceiptRequest.getDefaultInstance();
            }

            @Override
            public CheckAppleReceiptRequest build() {
                CheckAppleReceiptRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public CheckAppleReceiptRequest buildPartial() {
                CheckAppleReceiptRequest checkAppleReceiptRequest = new CheckAppleReceiptRequest(this);
                checkAppleReceiptRequest.productId_ = this.productId_;
                checkAppleReceiptRequest.receipt_ = this.receipt_;
                onBuilt();
                return checkAppleReceiptRequest;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof CheckAppleReceiptRequest) {
                    return mergeFrom((CheckAppleReceiptRequest) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CheckAppleReceiptRequest checkAppleReceiptRequest) {
                if (checkAppleReceiptRequest == CheckAppleReceiptRequest.getDefaultInstance()) {
                    return this;
                }
                if (!checkAppleReceiptRequest.getProductId().isEmpty()) {
                    this.productId_ = checkAppleReceiptRequest.productId_;
                    onChanged();
                }
                if (!checkAppleReceiptRequest.getReceipt().isEmpty()) {
                    this.receipt_ = checkAppleReceiptRequest.receipt_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                CheckAppleReceiptRequest parsed = null;
                try {
                    parsed = parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (CheckAppleReceiptRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            @Override
            public String getProductId() {
                Object obj = this.productId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.productId_ = s;
                return s;
            }

            @Override
            public ByteString getProductIdBytes() {
                Object obj = this.productId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.productId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setProductId(String str) {
                Objects.requireNonNull(str);
                this.productId_ = str;
                onChanged();
                return this;
            }

            public Builder clearProductId() {
                this.productId_ = CheckAppleReceiptRequest.getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            public Builder setProductIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.productId_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getReceipt() {
                Object obj = this.receipt_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.receipt_ = s;
                return s;
            }

            @Override
            public ByteString getReceiptBytes() {
                Object obj = this.receipt_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.receipt_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setReceipt(String str) {
                Objects.requireNonNull(str);
                this.receipt_ = str;
                onChanged();
                return this;
            }

            public Builder clearReceipt() {
                this.receipt_ = CheckAppleReceiptRequest.getDefaultInstance().getReceipt();
                onChanged();
                return this;
            }

            public Builder setReceiptBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.receipt_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    public static final class GoogleReceiptResponse extends GeneratedMessageV3 implements GoogleReceiptResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final GoogleReceiptResponse defaultInstance = new GoogleReceiptResponse();
        private static final Parser<GoogleReceiptResponse> parserInstance = new AbstractParser<GoogleReceiptResponse>() {
            @Override
            public GoogleReceiptResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new GoogleReceiptResponse(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private UtilityProtos.Error error_;
        private boolean isSuccess_;
        private byte memoizedIsInitialized;
        private AccountProtos.AccountProto result_;

        private GoogleReceiptResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GoogleReceiptResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess_ = false;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReceiptProtos.googleReceiptResponseFieldAccessors.ensureFieldAccessorsInitialized(GoogleReceiptResponse.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private GoogleReceiptResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.isSuccess_ = codedInputStream.readBool();
                            } else if (tag == 18) {
                                UtilityProtos.Error.Builder errorBuilder = this.error_ != null ? this.error_.toBuilder() : null;
                                UtilityProtos.Error error = codedInputStream.readMessage(UtilityProtos.Error.parser(), extensionRegistryLite);
                                this.error_ = error;
                                if (errorBuilder != null) {
                                    errorBuilder.mergeFrom(error);
                                    this.error_ = errorBuilder.buildPartial();
                                }
                            } else if (tag != 26) {
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                AccountProtos.AccountProto.Builder resultBuilder = this.result_ != null ? this.result_.toBuilder() : null;
                                AccountProtos.AccountProto accountProto = codedInputStream.readMessage(AccountProtos.AccountProto.parser(), extensionRegistryLite);
                                this.result_ = accountProto;
                                if (resultBuilder != null) {
                                    resultBuilder.mergeFrom(accountProto);
                                    this.result_ = resultBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReceiptProtos.googleReceiptResponseDescriptor;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GoogleReceiptResponse)) {
                return super.equals(obj);
            }
            GoogleReceiptResponse googleReceiptResponse = (GoogleReceiptResponse) obj;
            if ((getIsSuccess() != googleReceiptResponse.getIsSuccess()) || (hasError() != googleReceiptResponse.hasError())) {
                return false;
            }
            if ((hasError() && !getError().equals(googleReceiptResponse.getError())) || (hasResult() != googleReceiptResponse.hasResult())) {
                return false;
            }
            return !hasResult() || getResult().equals(googleReceiptResponse.getResult());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash = (((hash * 37) + 2) * 53) + getError().hashCode();
            }
            if (hasResult()) {
                hash = (((hash * 37) + 3) * 53) + getResult().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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
        public AccountProtos.AccountProto getResult() {
            AccountProtos.AccountProto accountProto = this.result_;
            return accountProto == null ? AccountProtos.AccountProto.getDefaultInstance() : accountProto;
        }

        @Override
        public AccountProtos.AccountProtoOrBuilder getResultOrBuilder() {
            return getResult();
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
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            boolean isSuccess = this.isSuccess_;
            int size = isSuccess ? 0 + CodedOutputStream.computeBoolSize(1, isSuccess) : 0;
            if (this.error_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getResult());
            }
            this.memoizedSize = size;
            return size;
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static GoogleReceiptResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString);
        }

        public static GoogleReceiptResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString, extensionRegistryLite);
        }

        public static GoogleReceiptResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        public static GoogleReceiptResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistryLite);
        }

        public static GoogleReceiptResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
        }

        public static GoogleReceiptResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static GoogleReceiptResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
        }

        public static GoogleReceiptResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static GoogleReceiptResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
        }

        public static GoogleReceiptResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(GoogleReceiptResponse googleReceiptResponse) {
            return defaultInstance.toBuilder().mergeFrom(googleReceiptResponse);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static GoogleReceiptResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GoogleReceiptResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Parser<GoogleReceiptResponse> parser() {
            return parserInstance;
        }

        @Override
        public Parser<GoogleReceiptResponse> getParserForType() {
            return parserInstance;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GoogleReceiptResponseOrBuilder {
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            private UtilityProtos.Error error_;
            private boolean isSuccess_;
            private SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultBuilder_;
            private AccountProtos.AccountProto result_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.googleReceiptResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.googleReceiptResponseFieldAccessors.ensureFieldAccessorsInitialized(GoogleReceiptResponse.class, Builder.class);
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
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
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
                return ReceiptProtos.googleReceiptResponseDescriptor;
            }

            @Override
            public GoogleReceiptResponse getDefaultInstanceForType() {
                return GoogleReceiptResponse.getDefaultInstance();
            }

            @Override
            public GoogleReceiptResponse build() {
                GoogleReceiptResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public GoogleReceiptResponse buildPartial() {
                GoogleReceiptResponse googleReceiptResponse = new GoogleReceiptResponse(this);
                googleReceiptResponse.isSuccess_ = this.isSuccess_;
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    googleReceiptResponse.error_ = this.error_;
                } else {
                    googleReceiptResponse.error_ = errorFieldBuilder.build();
                }
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    googleReceiptResponse.result_ = this.result_;
                } else {
                    googleReceiptResponse.result_ = resultFieldBuilder.build();
                }
                onBuilt();
                return googleReceiptResponse;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof GoogleReceiptResponse) {
                    return mergeFrom((GoogleReceiptResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(GoogleReceiptResponse googleReceiptResponse) {
                if (googleReceiptResponse == GoogleReceiptResponse.getDefaultInstance()) {
                    return this;
                }
                if (googleReceiptResponse.getIsSuccess()) {
                    setIsSuccess(googleReceiptResponse.getIsSuccess());
                }
                if (googleReceiptResponse.hasError()) {
                    mergeError(googleReceiptResponse.getError());
                }
                if (googleReceiptResponse.hasResult()) {
                    mergeResult(googleReceiptResponse.getResult());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                GoogleReceiptResponse parsed = null;
                try {
                    parsed = parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (GoogleReceiptResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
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
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    UtilityProtos.Error error = this.error_;
                    return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
                }
                return errorFieldBuilder.getMessage();
            }

            public Builder setError(UtilityProtos.Error error) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    Objects.requireNonNull(error);
                    this.error_ = error;
                    onChanged();
                } else {
                    errorFieldBuilder.setMessage(error);
                }
                return this;
            }

            public Builder setError(UtilityProtos.Error.Builder builder) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    this.error_ = builder.build();
                    onChanged();
                } else {
                    errorFieldBuilder.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeError(UtilityProtos.Error error) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    UtilityProtos.Error current = this.error_;
                    if (current != null) {
                        this.error_ = UtilityProtos.Error.newBuilder(current).mergeFrom(error).buildPartial();
                    } else {
                        this.error_ = error;
                    }
                    onChanged();
                } else {
                    errorFieldBuilder.mergeFrom(error);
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
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder != null) {
                    return errorFieldBuilder.getMessageOrBuilder();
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
            public AccountProtos.AccountProto getResult() {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    AccountProtos.AccountProto accountProto = this.result_;
                    return accountProto == null ? AccountProtos.AccountProto.getDefaultInstance() : accountProto;
                }
                return resultFieldBuilder.getMessage();
            }

            public Builder setResult(AccountProtos.AccountProto accountProto) {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    Objects.requireNonNull(accountProto);
                    this.result_ = accountProto;
                    onChanged();
                } else {
                    resultFieldBuilder.setMessage(accountProto);
                }
                return this;
            }

            public Builder setResult(AccountProtos.AccountProto.Builder builder) {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    this.result_ = builder.build();
                    onChanged();
                } else {
                    resultFieldBuilder.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeResult(AccountProtos.AccountProto accountProto) {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    AccountProtos.AccountProto current = this.result_;
                    if (current != null) {
                        this.result_ = AccountProtos.AccountProto.newBuilder(current).mergeFrom(accountProto).buildPartial();
                    } else {
                        this.result_ = accountProto;
                    }
                    onChanged();
                } else {
                    resultFieldBuilder.mergeFrom(accountProto);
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

            public AccountProtos.AccountProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            @Override
            public AccountProtos.AccountProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder != null) {
                    return resultFieldBuilder.getMessageOrBuilder();
                }
                AccountProtos.AccountProto accountProto = this.result_;
                return accountProto == null ? AccountProtos.AccountProto.getDefaultInstance() : accountProto;
            }

            private SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    public static final class AppleReceiptResponse extends GeneratedMessageV3 implements AppleReceiptResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final AppleReceiptResponse defaultInstance = new AppleReceiptResponse();
        private static final Parser<AppleReceiptResponse> parserInstance = new AbstractParser<AppleReceiptResponse>() {
            @Override
            public AppleReceiptResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new AppleReceiptResponse(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private UtilityProtos.Error error_;
        private boolean isSuccess_;
        private byte memoizedIsInitialized;
        private AccountProtos.AccountProto result_;

        private AppleReceiptResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private AppleReceiptResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess_ = false;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReceiptProtos.appleReceiptResponseFieldAccessors.ensureFieldAccessorsInitialized(AppleReceiptResponse.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private AppleReceiptResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.isSuccess_ = codedInputStream.readBool();
                            } else if (tag == 18) {
                                UtilityProtos.Error.Builder errorBuilder = this.error_ != null ? this.error_.toBuilder() : null;
                                UtilityProtos.Error error = codedInputStream.readMessage(UtilityProtos.Error.parser(), extensionRegistryLite);
                                this.error_ = error;
                                if (errorBuilder != null) {
                                    errorBuilder.mergeFrom(error);
                                    this.error_ = errorBuilder.buildPartial();
                                }
                            } else if (tag != 26) {
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                AccountProtos.AccountProto.Builder resultBuilder = this.result_ != null ? this.result_.toBuilder() : null;
                                AccountProtos.AccountProto accountProto = codedInputStream.readMessage(AccountProtos.AccountProto.parser(), extensionRegistryLite);
                                this.result_ = accountProto;
                                if (resultBuilder != null) {
                                    resultBuilder.mergeFrom(accountProto);
                                    this.result_ = resultBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReceiptProtos.appleReceiptResponseDescriptor;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AppleReceiptResponse)) {
                return super.equals(obj);
            }
            AppleReceiptResponse appleReceiptResponse = (AppleReceiptResponse) obj;
            if ((getIsSuccess() != appleReceiptResponse.getIsSuccess()) || (hasError() != appleReceiptResponse.hasError())) {
                return false;
            }
            if ((hasError() && !getError().equals(appleReceiptResponse.getError())) || (hasResult() != appleReceiptResponse.hasResult())) {
                return false;
            }
            return !hasResult() || getResult().equals(appleReceiptResponse.getResult());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash = (((hash * 37) + 2) * 53) + getError().hashCode();
            }
            if (hasResult()) {
                hash = (((hash * 37) + 3) * 53) + getResult().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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
        public AccountProtos.AccountProto getResult() {
            AccountProtos.AccountProto accountProto = this.result_;
            return accountProto == null ? AccountProtos.AccountProto.getDefaultInstance() : accountProto;
        }

        @Override
        public AccountProtos.AccountProtoOrBuilder getResultOrBuilder() {
            return getResult();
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
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            boolean isSuccess = this.isSuccess_;
            int size = isSuccess ? 0 + CodedOutputStream.computeBoolSize(1, isSuccess) : 0;
            if (this.error_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getResult());
            }
            this.memoizedSize = size;
            return size;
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static AppleReceiptResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString);
        }

        public static AppleReceiptResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString, extensionRegistryLite);
        }

        public static AppleReceiptResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        public static AppleReceiptResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistryLite);
        }

        public static AppleReceiptResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
        }

        public static AppleReceiptResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static AppleReceiptResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
        }

        public static AppleReceiptResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static AppleReceiptResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
        }

        public static AppleReceiptResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(AppleReceiptResponse appleReceiptResponse) {
            return defaultInstance.toBuilder().mergeFrom(appleReceiptResponse);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static AppleReceiptResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AppleReceiptResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Parser<AppleReceiptResponse> parser() {
            return parserInstance;
        }

        @Override
        public Parser<AppleReceiptResponse> getParserForType() {
            return parserInstance;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AppleReceiptResponseOrBuilder {
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            private UtilityProtos.Error error_;
            private boolean isSuccess_;
            private SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultBuilder_;
            private AccountProtos.AccountProto result_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.appleReceiptResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.appleReceiptResponseFieldAccessors.ensureFieldAccessorsInitialized(AppleReceiptResponse.class, Builder.class);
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
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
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
                return ReceiptProtos.appleReceiptResponseDescriptor;
            }

            @Override
            public AppleReceiptResponse getDefaultInstanceForType() {
                return AppleReceiptResponse.getDefaultInstance();
            }

            @Override
            public AppleReceiptResponse build() {
                AppleReceiptResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public AppleReceiptResponse buildPartial() {
                AppleReceiptResponse appleReceiptResponse = new AppleReceiptResponse(this);
                appleReceiptResponse.isSuccess_ = this.isSuccess_;
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    appleReceiptResponse.error_ = this.error_;
                } else {
                    appleReceiptResponse.error_ = errorFieldBuilder.build();
                }
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    appleReceiptResponse.result_ = this.result_;
                } else {
                    appleReceiptResponse.result_ = resultFieldBuilder.build();
                }
                onBuilt();
                return appleReceiptResponse;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof AppleReceiptResponse) {
                    return mergeFrom((AppleReceiptResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(AppleReceiptResponse appleReceiptResponse) {
                if (appleReceiptResponse == AppleReceiptResponse.getDefaultInstance()) {
                    return this;
                }
                if (appleReceiptResponse.getIsSuccess()) {
                    setIsSuccess(appleReceiptResponse.getIsSuccess());
                }
                if (appleReceiptResponse.hasError()) {
                    mergeError(appleReceiptResponse.getError());
                }
                if (appleReceiptResponse.hasResult()) {
                    mergeResult(appleReceiptResponse.getResult());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                AppleReceiptResponse parsed = null;
                try {
                    parsed = parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (AppleReceiptResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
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
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    UtilityProtos.Error error = this.error_;
                    return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
                }
                return errorFieldBuilder.getMessage();
            }

            public Builder setError(UtilityProtos.Error error) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    Objects.requireNonNull(error);
                    this.error_ = error;
                    onChanged();
                } else {
                    errorFieldBuilder.setMessage(error);
                }
                return this;
            }

            public Builder setError(UtilityProtos.Error.Builder builder) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    this.error_ = builder.build();
                    onChanged();
                } else {
                    errorFieldBuilder.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeError(UtilityProtos.Error error) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    UtilityProtos.Error current = this.error_;
                    if (current != null) {
                        this.error_ = UtilityProtos.Error.newBuilder(current).mergeFrom(error).buildPartial();
                    } else {
                        this.error_ = error;
                    }
                    onChanged();
                } else {
                    errorFieldBuilder.mergeFrom(error);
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
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder != null) {
                    return errorFieldBuilder.getMessageOrBuilder();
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
            public AccountProtos.AccountProto getResult() {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    AccountProtos.AccountProto accountProto = this.result_;
                    return accountProto == null ? AccountProtos.AccountProto.getDefaultInstance() : accountProto;
                }
                return resultFieldBuilder.getMessage();
            }

            public Builder setResult(AccountProtos.AccountProto accountProto) {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    Objects.requireNonNull(accountProto);
                    this.result_ = accountProto;
                    onChanged();
                } else {
                    resultFieldBuilder.setMessage(accountProto);
                }
                return this;
            }

            public Builder setResult(AccountProtos.AccountProto.Builder builder) {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    this.result_ = builder.build();
                    onChanged();
                } else {
                    resultFieldBuilder.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeResult(AccountProtos.AccountProto accountProto) {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    AccountProtos.AccountProto current = this.result_;
                    if (current != null) {
                        this.result_ = AccountProtos.AccountProto.newBuilder(current).mergeFrom(accountProto).buildPartial();
                    } else {
                        this.result_ = accountProto;
                    }
                    onChanged();
                } else {
                    resultFieldBuilder.mergeFrom(accountProto);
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

            public AccountProtos.AccountProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            @Override
            public AccountProtos.AccountProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder != null) {
                    return resultFieldBuilder.getMessageOrBuilder();
                }
                AccountProtos.AccountProto accountProto = this.result_;
                return accountProto == null ? AccountProtos.AccountProto.getDefaultInstance() : accountProto;
            }

            private SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    public static final class CheckAppleReceiptResponse extends GeneratedMessageV3 implements CheckAppleReceiptResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        private static final CheckAppleReceiptResponse defaultInstance = new CheckAppleReceiptResponse();
        private static final Parser<CheckAppleReceiptResponse> parserInstance = new AbstractParser<CheckAppleReceiptResponse>() {
            @Override
            public CheckAppleReceiptResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new CheckAppleReceiptResponse(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private UtilityProtos.Error error_;
        private boolean isSuccess_;
        private byte memoizedIsInitialized;

        private CheckAppleReceiptResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CheckAppleReceiptResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess_ = false;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReceiptProtos.checkAppleReceiptResponseFieldAccessors.ensureFieldAccessorsInitialized(CheckAppleReceiptResponse.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private CheckAppleReceiptResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.isSuccess_ = codedInputStream.readBool();
                            } else if (tag != 18) {
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                UtilityProtos.Error.Builder builder = this.error_ != null ? this.error_.toBuilder() : null;
                                UtilityProtos.Error error = codedInputStream.readMessage(UtilityProtos.Error.parser(), extensionRegistryLite);
                                this.error_ = error;
                                if (builder != null) {
                                    builder.mergeFrom(error);
                                    this.error_ = builder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReceiptProtos.checkAppleReceiptResponseDescriptor;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CheckAppleReceiptResponse)) {
                return super.equals(obj);
            }
            CheckAppleReceiptResponse checkAppleReceiptResponse = (CheckAppleReceiptResponse) obj;
            if ((getIsSuccess() != checkAppleReceiptResponse.getIsSuccess()) || (hasError() != checkAppleReceiptResponse.hasError())) {
                return false;
            }
            return !hasError() || getError().equals(checkAppleReceiptResponse.getError());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash = (((hash * 37) + 2) * 53) + getError().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            boolean isSuccess = this.isSuccess_;
            if (isSuccess) {
                codedOutputStream.writeBool(1, isSuccess);
            }
            if (this.error_ != null) {
                codedOutputStream.writeMessage(2, getError());
            }
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            boolean isSuccess = this.isSuccess_;
            int size = isSuccess ? 0 + CodedOutputStream.computeBoolSize(1, isSuccess) : 0;
            if (this.error_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getError());
            }
            this.memoizedSize = size;
            return size;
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static CheckAppleReceiptResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString);
        }

        public static CheckAppleReceiptResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(byteString, extensionRegistryLite);
        }

        public static CheckAppleReceiptResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        public static CheckAppleReceiptResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistryLite);
        }

        public static CheckAppleReceiptResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
        }

        public static CheckAppleReceiptResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static CheckAppleReceiptResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
        }

        public static CheckAppleReceiptResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
        }

        public static CheckAppleReceiptResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
        }

        public static CheckAppleReceiptResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(CheckAppleReceiptResponse checkAppleReceiptResponse) {
            return defaultInstance.toBuilder().mergeFrom(checkAppleReceiptResponse);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static CheckAppleReceiptResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CheckAppleReceiptResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Parser<CheckAppleReceiptResponse> parser() {
            return parserInstance;
        }

        @Override
        public Parser<CheckAppleReceiptResponse> getParserForType() {
            return parserInstance;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CheckAppleReceiptResponseOrBuilder {
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            private UtilityProtos.Error error_;
            private boolean isSuccess_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.checkAppleReceiptResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.checkAppleReceiptResponseFieldAccessors.ensureFieldAccessorsInitialized(CheckAppleReceiptResponse.class, Builder.class);
            }

            private Builder() {
                this.error_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.error_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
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
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ReceiptProtos.checkAppleReceiptResponseDescriptor;
            }

            @Override
            public CheckAppleReceiptResponse getDefaultInstanceForType() {
                return CheckAppleReceiptResponse.getDefaultInstance();
            }

            @Override
            public CheckAppleReceiptResponse build() {
                CheckAppleReceiptResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public CheckAppleReceiptResponse buildPartial() {
                CheckAppleReceiptResponse checkAppleReceiptResponse = new CheckAppleReceiptResponse(this);
                checkAppleReceiptResponse.isSuccess_ = this.isSuccess_;
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    checkAppleReceiptResponse.error_ = this.error_;
                } else {
                    checkAppleReceiptResponse.error_ = errorFieldBuilder.build();
                }
                onBuilt();
                return checkAppleReceiptResponse;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof CheckAppleReceiptResponse) {
                    return mergeFrom((CheckAppleReceiptResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CheckAppleReceiptResponse checkAppleReceiptResponse) {
                if (checkAppleReceiptResponse == CheckAppleReceiptResponse.getDefaultInstance()) {
                    return this;
                }
                if (checkAppleReceiptResponse.getIsSuccess()) {
                    setIsSuccess(checkAppleReceiptResponse.getIsSuccess());
                }
                if (checkAppleReceiptResponse.hasError()) {
                    mergeError(checkAppleReceiptResponse.getError());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                CheckAppleReceiptResponse parsed = null;
                try {
                    parsed = parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (CheckAppleReceiptResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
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
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    UtilityProtos.Error error = this.error_;
                    return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
                }
                return errorFieldBuilder.getMessage();
            }

            public Builder setError(UtilityProtos.Error error) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    Objects.requireNonNull(error);
                    this.error_ = error;
                    onChanged();
                } else {
                    errorFieldBuilder.setMessage(error);
                }
                return this;
            }

            public Builder setError(UtilityProtos.Error.Builder builder) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    this.error_ = builder.build();
                    onChanged();
                } else {
                    errorFieldBuilder.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeError(UtilityProtos.Error error) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder == null) {
                    UtilityProtos.Error current = this.error_;
                    if (current != null) {
                        this.error_ = UtilityProtos.Error.newBuilder(current).mergeFrom(error).buildPartial();
                    } else {
                        this.error_ = error;
                    }
                    onChanged();
                } else {
                    errorFieldBuilder.mergeFrom(error);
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
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorFieldBuilder = this.errorBuilder_;
                if (errorFieldBuilder != null) {
                    return errorFieldBuilder.getMessageOrBuilder();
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
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    static {
        String[] strArr = {"\n\rReceipt.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\rAccount.proto\":\n\u0013AppleReceiptRequest\u0012\u0012\n\nproduct_id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007receipt\u0018\u0002 \u0001(\t\"\u00b4\u0001\n\u0014GoogleReceiptRequest\u0012\u0010\n\border_id\u0018\u0001 \u0001(\t\u0012\u0014\n\fpackage_name\u0018\u0002 \u0001(\t\u0012\u0012\n\nproduct_id\u0018\u0003 \u0001(\t\u0012\u0015\n\rpurchase_time\u0018\u0004 \u0001(\t\u0012\u0016\n\u000epurchase_state\u0018\u0005 \u0001(\t\u0012\u0019\n\u0011developer_payload\u0018\u0006 \u0001(\t\u0012\u0016\n\u000epurchase_token\u0018\u0007 \u0001(\t\"?\n\u0018CheckAppleReceiptRequest\u0012\u0012\n\nproduct_id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007receipt\u0018\u0002 \u0001(\t\"p\n\u0014AppleReceiptResponse\u0012\u0012\n\nis_success", "\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012%\n\u0006result\u0018\u0003 \u0001(\u000b2\u0015.omo_api.AccountProto\"q\n\u0015GoogleReceiptResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012%\n\u0006result\u0018\u0003 \u0001(\u000b2\u0015.omo_api.AccountProto\"N\n\u0019CheckAppleReceiptResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.ErrorB7\n omo.redsteedstudios.sdk.internalB\rReceiptProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        ReceiptDescriptorAssigner receiptDescriptorAssigner = new ReceiptDescriptorAssigner();
        // the assigner stores the built file descriptor in the descriptor field
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor(), AccountProtos.getDescriptor()}, receiptDescriptorAssigner);
        appleReceiptRequestDescriptor = getDescriptor().getMessageTypes().get(0);
        appleReceiptRequestFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(appleReceiptRequestDescriptor, new String[]{"ProductId", "Receipt"});
        googleReceiptRequestDescriptor = getDescriptor().getMessageTypes().get(1);
        googleReceiptRequestFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(googleReceiptRequestDescriptor, new String[]{"OrderId", "PackageName", "ProductId", "PurchaseTime", "PurchaseState", "DeveloperPayload", "PurchaseToken"});
        checkAppleReceiptRequestDescriptor = getDescriptor().getMessageTypes().get(2);
        checkAppleReceiptRequestFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(checkAppleReceiptRequestDescriptor, new String[]{"ProductId", "Receipt"});
        appleReceiptResponseDescriptor = getDescriptor().getMessageTypes().get(3);
        appleReceiptResponseFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(appleReceiptResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
        googleReceiptResponseDescriptor = getDescriptor().getMessageTypes().get(4);
        googleReceiptResponseFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(googleReceiptResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
        checkAppleReceiptResponseDescriptor = getDescriptor().getMessageTypes().get(5);
        checkAppleReceiptResponseFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(checkAppleReceiptResponseDescriptor, new String[]{"IsSuccess", "Error"});
        UtilityProtos.getDescriptor();
        AccountProtos.getDescriptor();
    }

    public interface AppleReceiptRequestOrBuilder extends MessageOrBuilder {
        String getProductId();

        ByteString getProductIdBytes();

        String getReceipt();

        ByteString getReceiptBytes();
    }

    public interface AppleReceiptResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        AccountProtos.AccountProto getResult();

        AccountProtos.AccountProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }

    public interface CheckAppleReceiptRequestOrBuilder extends MessageOrBuilder {
        String getProductId();

        ByteString getProductIdBytes();

        String getReceipt();

        ByteString getReceiptBytes();
    }

    public interface CheckAppleReceiptResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        boolean hasError();
    }

    public interface GoogleReceiptRequestOrBuilder extends MessageOrBuilder {
        String getDeveloperPayload();

        ByteString getDeveloperPayloadBytes();

        String getOrderId();

        ByteString getOrderIdBytes();

        String getPackageName();

        ByteString getPackageNameBytes();

        String getProductId();

        ByteString getProductIdBytes();

        String getPurchaseState();

        ByteString getPurchaseStateBytes();

        String getPurchaseTime();

        ByteString getPurchaseTimeBytes();

        String getPurchaseToken();

        ByteString getPurchaseTokenBytes();
    }

    public interface GoogleReceiptResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        AccountProtos.AccountProto getResult();

        AccountProtos.AccountProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }
}
