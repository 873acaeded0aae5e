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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import omo.albefen.sdk.internal.UtilityProtos.Error;
import omo.albefen.sdk.internal.UtilityProtos.ErrorOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CdnTokenProtos {
    static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor userRoleInfoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable userRoleInfoFieldAccessorTable;
    private static final Descriptors.Descriptor newCdnTokenRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable newCdnTokenRequestFieldAccessorTable;
    private static final Descriptors.Descriptor newCdnTokenResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable newCdnTokenResponseFieldAccessorTable;
    private static final Descriptors.Descriptor decryptCdnTokenResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable decryptCdnTokenResponseFieldAccessorTable;

    public enum PlatformType implements ProtocolMessageEnum {
        UNDEFINED_PLATFORM(0),
        IOS(1),
        ANDROID(2),
        UNRECOGNIZED(-1);
        
        public static final int ANDROID_VALUE = 2;
        public static final int IOS_VALUE = 1;
        public static final int UNDEFINED_PLATFORM_VALUE = 0;
        private final int value;
        private static final Internal.EnumLiteMap<PlatformType> internalValueMap = new PlatformTypeValueMap();
        private static final PlatformType[] VALUES = values();

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static PlatformType valueOf(int value) {
            return forNumber(value);
        }

        public static PlatformType forNumber(int i) {
            if (i == 0) {
                return UNDEFINED_PLATFORM;
            }
            if (i == 1) {
                return IOS;
            }
            if (i != 2) {
                return null;
            }
            return ANDROID;
        }

        public static Internal.EnumLiteMap<PlatformType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return CdnTokenProtos.getDescriptor().getEnumTypes().get(0);
        }

        public static PlatformType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        PlatformType(int value) {
            this.value = value;
        }
    }

    public interface userRoleInfoOrBuilder extends MessageOrBuilder {
        String getAccountRole();

        ByteString getAccountRoleBytes();
    }

    private CdnTokenProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class userRoleInfo extends GeneratedMessageV3 implements userRoleInfoOrBuilder {
        public static final int ACCOUNTROLE_FIELD_NUMBER = 1;
        private static final userRoleInfo DEFAULT_INSTANCE = new userRoleInfo();
        private static final Parser<userRoleInfo> PARSER = new UserRoleInfoParser();
        private static final long serialVersionUID = 0;
        private volatile Object accountRole_;
        private byte memoizedIsInitialized;

        private userRoleInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private userRoleInfo() {
            this.memoizedIsInitialized = -1;
            this.accountRole_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private userRoleInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.accountRole_ = input.readStringRequireUtf8();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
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
            return CdnTokenProtos.userRoleInfoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CdnTokenProtos.userRoleInfoFieldAccessorTable.ensureFieldAccessorsInitialized(userRoleInfo.class, Builder.class);
        }

        @Override
        public String getAccountRole() {
            Object ref = this.accountRole_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.accountRole_ = s;
            return s;
        }

        @Override
        public ByteString getAccountRoleBytes() {
            Object ref = this.accountRole_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accountRole_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getAccountRoleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.accountRole_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getAccountRoleBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.accountRole_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof userRoleInfo)) {
                return super.equals(obj);
            }
            userRoleInfo other = (userRoleInfo) obj;
            return getAccountRole().equals(other.getAccountRole());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getAccountRole().hashCode();
            this.memoizedHashCode = (hash * 29) + this.unknownFields.hashCode();
            return this.memoizedHashCode;
        }

        public static userRoleInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static userRoleInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static userRoleInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static userRoleInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static userRoleInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static userRoleInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static userRoleInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static userRoleInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static userRoleInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static userRoleInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(userRoleInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements userRoleInfoOrBuilder {
            private Object accountRole_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CdnTokenProtos.userRoleInfoDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CdnTokenProtos.userRoleInfoFieldAccessorTable.ensureFieldAccessorsInitialized(userRoleInfo.class, Builder.class);
            }

            private Builder() {
                this.accountRole_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.accountRole_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = userRoleInfo.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.accountRole_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CdnTokenProtos.userRoleInfoDescriptor;
            }

            @Override
            public userRoleInfo getDefaultInstanceForType() {
                return userRoleInfo.getDefaultInstance();
            }

            @Override
            public userRoleInfo build() {
                userRoleInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public userRoleInfo buildPartial() {
                userRoleInfo result = new userRoleInfo(this);
                result.accountRole_ = this.accountRole_;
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

            public Builder mergeFrom(Message other) {
                if (other instanceof userRoleInfo) {
                    return mergeFrom((userRoleInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(userRoleInfo other) {
                if (other == userRoleInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getAccountRole().isEmpty()) {
                    this.accountRole_ = other.accountRole_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                userRoleInfo parsedMessage = null;
                try {
                    parsedMessage = userRoleInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (userRoleInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getAccountRole() {
                Object ref = this.accountRole_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.accountRole_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAccountRoleBytes() {
                Object ref = this.accountRole_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.accountRole_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAccountRole(String value) {
                if (value != null) {
                    this.accountRole_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAccountRole() {
                this.accountRole_ = userRoleInfo.getDefaultInstance().getAccountRole();
                onChanged();
                return this;
            }

            public Builder setAccountRoleBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.accountRole_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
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

        public static userRoleInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<userRoleInfo> parser() {
            return PARSER;
        }

        public Parser<userRoleInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public userRoleInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface NewCdnTokenRequestOrBuilder extends MessageOrBuilder {
        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getPackageName();

        ByteString getPackageNameBytes();

        PlatformType getPlatform();

        int getPlatformValue();

        String getProductId();

        ByteString getProductIdBytes();

        String getPurchaseToken();

        ByteString getPurchaseTokenBytes();

        String getReceipt();

        ByteString getReceiptBytes();
    }

    public static final class NewCdnTokenRequest extends GeneratedMessageV3 implements NewCdnTokenRequestOrBuilder {
        private static final NewCdnTokenRequest DEFAULT_INSTANCE = new NewCdnTokenRequest();
        public static final int DEVICE_ID_FIELD_NUMBER = 3;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
        public static final int PLATFORM_FIELD_NUMBER = 2;
        private static final Parser<NewCdnTokenRequest> PARSER = new NewCdnTokenRequestParser();
        public static final int PRODUCT_ID_FIELD_NUMBER = 4;
        public static final int PURCHASE_TOKEN_FIELD_NUMBER = 7;
        public static final int RECEIPT_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private volatile Object deviceId_;
        private byte memoizedIsInitialized;
        private volatile Object packageName_;
        private int platform_;
        private volatile Object productId_;
        private volatile Object purchaseToken_;
        private volatile Object receipt_;

        private NewCdnTokenRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private NewCdnTokenRequest() {
            this.memoizedIsInitialized = -1;
            this.platform_ = 0;
            this.deviceId_ = "";
            this.productId_ = "";
            this.receipt_ = "";
            this.packageName_ = "";
            this.purchaseToken_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private NewCdnTokenRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 16) {
                        this.platform_ = input.readEnum();
                    } else if (tag == 26) {
                        this.deviceId_ = input.readStringRequireUtf8();
                    } else if (tag == 34) {
                        this.productId_ = input.readStringRequireUtf8();
                    } else if (tag == 42) {
                        this.receipt_ = input.readStringRequireUtf8();
                    } else if (tag == 50) {
                        this.packageName_ = input.readStringRequireUtf8();
                    } else if (tag == 58) {
                        this.purchaseToken_ = input.readStringRequireUtf8();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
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
            return CdnTokenProtos.newCdnTokenRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CdnTokenProtos.newCdnTokenRequestFieldAccessorTable.ensureFieldAccessorsInitialized(NewCdnTokenRequest.class, Builder.class);
        }

        @Override
        public int getPlatformValue() {
            return this.platform_;
        }

        @Override
        public PlatformType getPlatform() {
            PlatformType result = PlatformType.valueOf(this.platform_);
            return result == null ? PlatformType.UNRECOGNIZED : result;
        }

        @Override
        public String getDeviceId() {
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.deviceId_ = s;
            return s;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getProductId() {
            Object ref = this.productId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.productId_ = s;
            return s;
        }

        @Override
        public ByteString getProductIdBytes() {
            Object ref = this.productId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getReceipt() {
            Object ref = this.receipt_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.receipt_ = s;
            return s;
        }

        @Override
        public ByteString getReceiptBytes() {
            Object ref = this.receipt_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.receipt_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getPackageName() {
            Object ref = this.packageName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.packageName_ = s;
            return s;
        }

        @Override
        public ByteString getPackageNameBytes() {
            Object ref = this.packageName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.packageName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getPurchaseToken() {
            Object ref = this.purchaseToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.purchaseToken_ = s;
            return s;
        }

        @Override
        public ByteString getPurchaseTokenBytes() {
            Object ref = this.purchaseToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.purchaseToken_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.platform_ != PlatformType.UNDEFINED_PLATFORM.getNumber()) {
                output.writeEnum(2, this.platform_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.deviceId_);
            }
            if (!getProductIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.productId_);
            }
            if (!getReceiptBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.receipt_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.packageName_);
            }
            if (!getPurchaseTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.purchaseToken_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.platform_ != PlatformType.UNDEFINED_PLATFORM.getNumber()) {
                size2 = 0 + CodedOutputStream.computeEnumSize(2, this.platform_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.deviceId_);
            }
            if (!getProductIdBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.productId_);
            }
            if (!getReceiptBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.receipt_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(6, this.packageName_);
            }
            if (!getPurchaseTokenBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(7, this.purchaseToken_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NewCdnTokenRequest)) {
                return super.equals(obj);
            }
            NewCdnTokenRequest other = (NewCdnTokenRequest) obj;
            return this.platform_ == other.platform_ && getDeviceId().equals(other.getDeviceId()) && getProductId().equals(other.getProductId()) && getReceipt().equals(other.getReceipt()) && getPackageName().equals(other.getPackageName()) && getPurchaseToken().equals(other.getPurchaseToken());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 2) * 53) + this.platform_) * 37) + 3) * 53) + getDeviceId().hashCode()) * 37) + 4) * 53) + getProductId().hashCode()) * 37) + 5) * 53) + getReceipt().hashCode()) * 37) + 6) * 53) + getPackageName().hashCode()) * 37) + 7) * 53) + getPurchaseToken().hashCode();
            this.memoizedHashCode = (hash * 29) + this.unknownFields.hashCode();
            return this.memoizedHashCode;
        }

        public static NewCdnTokenRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NewCdnTokenRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NewCdnTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NewCdnTokenRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NewCdnTokenRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NewCdnTokenRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static NewCdnTokenRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static NewCdnTokenRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NewCdnTokenRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NewCdnTokenRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NewCdnTokenRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NewCdnTokenRequestOrBuilder {
            private Object deviceId_;
            private Object packageName_;
            private int platform_;
            private Object productId_;
            private Object purchaseToken_;
            private Object receipt_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CdnTokenProtos.newCdnTokenRequestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CdnTokenProtos.newCdnTokenRequestFieldAccessorTable.ensureFieldAccessorsInitialized(NewCdnTokenRequest.class, Builder.class);
            }

            private Builder() {
                this.platform_ = 0;
                this.deviceId_ = "";
                this.productId_ = "";
                this.receipt_ = "";
                this.packageName_ = "";
                this.purchaseToken_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.platform_ = 0;
                this.deviceId_ = "";
                this.productId_ = "";
                this.receipt_ = "";
                this.packageName_ = "";
                this.purchaseToken_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = NewCdnTokenRequest.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.platform_ = 0;
                this.deviceId_ = "";
                this.productId_ = "";
                this.receipt_ = "";
                this.packageName_ = "";
                this.purchaseToken_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CdnTokenProtos.newCdnTokenRequestDescriptor;
            }

            @Override
            public NewCdnTokenRequest getDefaultInstanceForType() {
                return NewCdnTokenRequest.getDefaultInstance();
            }

            @Override
            public NewCdnTokenRequest build() {
                NewCdnTokenRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public NewCdnTokenRequest buildPartial() {
                NewCdnTokenRequest result = new NewCdnTokenRequest(this);
                result.platform_ = this.platform_;
                result.deviceId_ = this.deviceId_;
                result.productId_ = this.productId_;
                result.receipt_ = this.receipt_;
                result.packageName_ = this.packageName_;
                result.purchaseToken_ = this.purchaseToken_;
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

            public Builder mergeFrom(Message other) {
                if (other instanceof NewCdnTokenRequest) {
                    return mergeFrom((NewCdnTokenRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(NewCdnTokenRequest other) {
                if (other == NewCdnTokenRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.platform_ != 0) {
                    setPlatformValue(other.getPlatformValue());
                }
                if (!other.getDeviceId().isEmpty()) {
                    this.deviceId_ = other.deviceId_;
                    onChanged();
                }
                if (!other.getProductId().isEmpty()) {
                    this.productId_ = other.productId_;
                    onChanged();
                }
                if (!other.getReceipt().isEmpty()) {
                    this.receipt_ = other.receipt_;
                    onChanged();
                }
                if (!other.getPackageName().isEmpty()) {
                    this.packageName_ = other.packageName_;
                    onChanged();
                }
                if (!other.getPurchaseToken().isEmpty()) {
                    this.purchaseToken_ = other.purchaseToken_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NewCdnTokenRequest parsedMessage = null;
                try {
                    parsedMessage = NewCdnTokenRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NewCdnTokenRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getPlatformValue() {
                return this.platform_;
            }

            public Builder setPlatformValue(int value) {
                this.platform_ = value;
                onChanged();
                return this;
            }

            @Override
            public PlatformType getPlatform() {
                PlatformType result = PlatformType.valueOf(this.platform_);
                return result == null ? PlatformType.UNRECOGNIZED : result;
            }

            public Builder setPlatform(PlatformType value) {
                if (value != null) {
                    this.platform_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPlatform() {
                this.platform_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getDeviceId() {
                Object ref = this.deviceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.deviceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getDeviceIdBytes() {
                Object ref = this.deviceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDeviceId(String value) {
                if (value != null) {
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDeviceId() {
                this.deviceId_ = NewCdnTokenRequest.getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getProductId() {
                Object ref = this.productId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.productId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getProductIdBytes() {
                Object ref = this.productId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.productId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProductId(String value) {
                if (value != null) {
                    this.productId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearProductId() {
                this.productId_ = NewCdnTokenRequest.getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            public Builder setProductIdBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.productId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getReceipt() {
                Object ref = this.receipt_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.receipt_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getReceiptBytes() {
                Object ref = this.receipt_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.receipt_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setReceipt(String value) {
                if (value != null) {
                    this.receipt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearReceipt() {
                this.receipt_ = NewCdnTokenRequest.getDefaultInstance().getReceipt();
                onChanged();
                return this;
            }

            public Builder setReceiptBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.receipt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getPackageName() {
                Object ref = this.packageName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.packageName_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getPackageNameBytes() {
                Object ref = this.packageName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.packageName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPackageName(String value) {
                if (value != null) {
                    this.packageName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPackageName() {
                this.packageName_ = NewCdnTokenRequest.getDefaultInstance().getPackageName();
                onChanged();
                return this;
            }

            public Builder setPackageNameBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.packageName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getPurchaseToken() {
                Object ref = this.purchaseToken_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.purchaseToken_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getPurchaseTokenBytes() {
                Object ref = this.purchaseToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.purchaseToken_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPurchaseToken(String value) {
                if (value != null) {
                    this.purchaseToken_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPurchaseToken() {
                this.purchaseToken_ = NewCdnTokenRequest.getDefaultInstance().getPurchaseToken();
                onChanged();
                return this;
            }

            public Builder setPurchaseTokenBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.purchaseToken_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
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

        public static NewCdnTokenRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NewCdnTokenRequest> parser() {
            return PARSER;
        }

        public Parser<NewCdnTokenRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public NewCdnTokenRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface NewCdnTokenResponseOrBuilder extends MessageOrBuilder {
        Error getError();

        ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        String getResult();

        ByteString getResultBytes();

        boolean hasError();
    }

    public static final class NewCdnTokenResponse extends GeneratedMessageV3 implements NewCdnTokenResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private Error error_;
        private boolean isSuccess_;
        private byte memoizedIsInitialized;
        private volatile Object result_;
        private static final NewCdnTokenResponse DEFAULT_INSTANCE = new NewCdnTokenResponse();
        private static final Parser<NewCdnTokenResponse> PARSER = new NewCdnTokenResponseParser();

        private NewCdnTokenResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private NewCdnTokenResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess_ = false;
            this.result_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private NewCdnTokenResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.isSuccess_ = input.readBool();
                    } else if (tag == 18) {
                        Error.Builder subBuilder = this.error_ != null ? this.error_.toBuilder() : null;
                        this.error_ = input.readMessage(Error.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.error_);
                            this.error_ = subBuilder.buildPartial();
                        }
                    } else if (tag == 26) {
                        this.result_ = input.readStringRequireUtf8();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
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
            return CdnTokenProtos.newCdnTokenResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CdnTokenProtos.newCdnTokenResponseFieldAccessorTable.ensureFieldAccessorsInitialized(NewCdnTokenResponse.class, Builder.class);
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
        public String getResult() {
            Object ref = this.result_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.result_ = s;
            return s;
        }

        @Override
        public ByteString getResultBytes() {
            Object ref = this.result_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.result_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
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
            if (!getResultBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.result_);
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
            if (!getResultBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.result_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NewCdnTokenResponse)) {
                return super.equals(obj);
            }
            NewCdnTokenResponse other = (NewCdnTokenResponse) obj;
            boolean result = getIsSuccess() == other.getIsSuccess();
            if (hasError() != other.hasError()) {
                result = false;
            }
            if (hasError()) {
                result = result && getError().equals(other.getError());
            }
            return result && getResult().equals(other.getResult());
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
            int hash2 = (((((hash * 37) + 3) * 53) + getResult().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static NewCdnTokenResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NewCdnTokenResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NewCdnTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NewCdnTokenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NewCdnTokenResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NewCdnTokenResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static NewCdnTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static NewCdnTokenResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NewCdnTokenResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NewCdnTokenResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NewCdnTokenResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NewCdnTokenResponseOrBuilder {
            private boolean isSuccess_;
            private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder_;
            private Error error_ = null;
            private Object result_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return CdnTokenProtos.newCdnTokenResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CdnTokenProtos.newCdnTokenResponseFieldAccessorTable.ensureFieldAccessorsInitialized(NewCdnTokenResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = NewCdnTokenResponse.alwaysUseFieldBuilders;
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
                this.result_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CdnTokenProtos.newCdnTokenResponseDescriptor;
            }

            @Override
            public NewCdnTokenResponse getDefaultInstanceForType() {
                return NewCdnTokenResponse.getDefaultInstance();
            }

            @Override
            public NewCdnTokenResponse build() {
                NewCdnTokenResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public NewCdnTokenResponse buildPartial() {
                NewCdnTokenResponse result = new NewCdnTokenResponse(this);
                result.isSuccess_ = this.isSuccess_;
                if (this.errorBuilder_ == null) {
                    result.error_ = this.error_;
                } else {
                    result.error_ = this.errorBuilder_.build();
                }
                result.result_ = this.result_;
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

            public Builder mergeFrom(Message other) {
                if (other instanceof NewCdnTokenResponse) {
                    return mergeFrom((NewCdnTokenResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(NewCdnTokenResponse other) {
                if (other == NewCdnTokenResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getIsSuccess()) {
                    setIsSuccess(other.getIsSuccess());
                }
                if (other.hasError()) {
                    mergeError(other.getError());
                }
                if (!other.getResult().isEmpty()) {
                    this.result_ = other.result_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NewCdnTokenResponse parsedMessage = null;
                try {
                    parsedMessage = NewCdnTokenResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NewCdnTokenResponse) e.getUnfinishedMessage();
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
            public Error getError() {
                if (this.errorBuilder_ == null) {
                    Error error = this.error_;
                    return error == null ? Error.getDefaultInstance() : error;
                }
                return this.errorBuilder_.getMessage();
            }

            public Builder setError(Error value) {
                if (this.errorBuilder_ != null) {
                    this.errorBuilder_.setMessage(value);
                } else if (value != null) {
                    this.error_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setError(Error.Builder builderForValue) {
                if (this.errorBuilder_ == null) {
                    this.error_ = builderForValue.build();
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeError(Error value) {
                if (this.errorBuilder_ == null) {
                    Error error = this.error_;
                    if (error != null) {
                        this.error_ = Error.newBuilder(error).mergeFrom(value).buildPartial();
                    } else {
                        this.error_ = value;
                    }
                    onChanged();
                } else {
                    this.errorBuilder_.mergeFrom(value);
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
            public String getResult() {
                Object ref = this.result_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.result_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getResultBytes() {
                Object ref = this.result_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.result_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setResult(String value) {
                if (value != null) {
                    this.result_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearResult() {
                this.result_ = NewCdnTokenResponse.getDefaultInstance().getResult();
                onChanged();
                return this;
            }

            public Builder setResultBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.result_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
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

        public static NewCdnTokenResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NewCdnTokenResponse> parser() {
            return PARSER;
        }

        public Parser<NewCdnTokenResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public NewCdnTokenResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface DecryptCdnTokenResponseOrBuilder extends MessageOrBuilder {
        Error getError();

        ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        userRoleInfo getResult(int i);

        int getResultCount();

        List<userRoleInfo> getResultList();

        userRoleInfoOrBuilder getResultOrBuilder(int i);

        List<? extends userRoleInfoOrBuilder> getResultOrBuilderList();

        boolean hasError();
    }

    public static final class DecryptCdnTokenResponse extends GeneratedMessageV3 implements DecryptCdnTokenResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private Error error_;
        private boolean isSuccess_;
        private byte memoizedIsInitialized;
        private List<userRoleInfo> result_;
        private static final DecryptCdnTokenResponse DEFAULT_INSTANCE = new DecryptCdnTokenResponse();
        private static final Parser<DecryptCdnTokenResponse> PARSER = new DecryptCdnTokenResponseParser();

        private DecryptCdnTokenResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private DecryptCdnTokenResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess_ = false;
            this.result_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private DecryptCdnTokenResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // bit 4 marks that result_ was replaced by a mutable list while parsing
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.isSuccess_ = input.readBool();
                    } else if (tag == 18) {
                        Error.Builder subBuilder = this.error_ != null ? this.error_.toBuilder() : null;
                        this.error_ = input.readMessage(Error.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.error_);
                            this.error_ = subBuilder.buildPartial();
                        }
                    } else if (tag == 26) {
                        if ((mutable_bitField0_ & 4) != 4) {
                            this.result_ = new ArrayList<>();
                            mutable_bitField0_ |= 4;
                        }
                        this.result_.add(input.readMessage(userRoleInfo.parser(), extensionRegistry));
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 4) == 4) {
                    this.result_ = Collections.unmodifiableList(this.result_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CdnTokenProtos.decryptCdnTokenResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CdnTokenProtos.decryptCdnTokenResponseFieldAccessorTable.ensureFieldAccessorsInitialized(DecryptCdnTokenResponse.class, Builder.class);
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
        public List<userRoleInfo> getResultList() {
            return this.result_;
        }

        @Override
        public List<? extends userRoleInfoOrBuilder> getResultOrBuilderList() {
            return this.result_;
        }

        @Override
        public int getResultCount() {
            return this.result_.size();
        }

        @Override
        public userRoleInfo getResult(int index) {
            return this.result_.get(index);
        }

        @Override
        public userRoleInfoOrBuilder getResultOrBuilder(int index) {
            return this.result_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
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
            for (int i = 0; i < this.result_.size(); i++) {
                output.writeMessage(3, this.result_.get(i));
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
            for (int i = 0; i < this.result_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.result_.get(i));
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DecryptCdnTokenResponse)) {
                return super.equals(obj);
            }
            DecryptCdnTokenResponse other = (DecryptCdnTokenResponse) obj;
            boolean result = getIsSuccess() == other.getIsSuccess();
            if (hasError() != other.hasError()) {
                result = false;
            }
            if (hasError()) {
                result = result && getError().equals(other.getError());
            }
            return result && getResultList().equals(other.getResultList());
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
            if (getResultCount() > 0) {
                hash = (((hash * 37) + 3) * 53) + getResultList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static DecryptCdnTokenResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DecryptCdnTokenResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DecryptCdnTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DecryptCdnTokenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DecryptCdnTokenResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DecryptCdnTokenResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DecryptCdnTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DecryptCdnTokenResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DecryptCdnTokenResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DecryptCdnTokenResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DecryptCdnTokenResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DecryptCdnTokenResponseOrBuilder {
            private int bitField0_;
            private boolean isSuccess_;
            private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder_;
            private Error error_ = null;
            private List<userRoleInfo> result_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> resultBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CdnTokenProtos.decryptCdnTokenResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CdnTokenProtos.decryptCdnTokenResponseFieldAccessorTable.ensureFieldAccessorsInitialized(DecryptCdnTokenResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DecryptCdnTokenResponse.alwaysUseFieldBuilders) {
                    getResultFieldBuilder();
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
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.result_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CdnTokenProtos.decryptCdnTokenResponseDescriptor;
            }

            @Override
            public DecryptCdnTokenResponse getDefaultInstanceForType() {
                return DecryptCdnTokenResponse.getDefaultInstance();
            }

            @Override
            public DecryptCdnTokenResponse build() {
                DecryptCdnTokenResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public DecryptCdnTokenResponse buildPartial() {
                DecryptCdnTokenResponse result = new DecryptCdnTokenResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                result.isSuccess_ = this.isSuccess_;
                if (this.errorBuilder_ == null) {
                    result.error_ = this.error_;
                } else {
                    result.error_ = this.errorBuilder_.build();
                }
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 4) == 4) {
                        this.result_ = Collections.unmodifiableList(this.result_);
                        this.bitField0_ &= -5;
                    }
                    result.result_ = this.result_;
                } else {
                    result.result_ = repeatedFieldBuilderV3.build();
                }
                result.bitField0_ = to_bitField0_;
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

            public Builder mergeFrom(Message other) {
                if (other instanceof DecryptCdnTokenResponse) {
                    return mergeFrom((DecryptCdnTokenResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DecryptCdnTokenResponse other) {
                if (other == DecryptCdnTokenResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getIsSuccess()) {
                    setIsSuccess(other.getIsSuccess());
                }
                if (other.hasError()) {
                    mergeError(other.getError());
                }
                if (this.resultBuilder_ == null) {
                    if (!other.result_.isEmpty()) {
                        if (this.result_.isEmpty()) {
                            this.result_ = other.result_;
                            this.bitField0_ &= -5;
                        } else {
                            ensureResultIsMutable();
                            this.result_.addAll(other.result_);
                        }
                        onChanged();
                    }
                } else if (!other.result_.isEmpty()) {
                    if (this.resultBuilder_.isEmpty()) {
                        this.resultBuilder_.dispose();
                        this.resultBuilder_ = null;
                        this.result_ = other.result_;
                        this.bitField0_ &= -5;
                        this.resultBuilder_ = DecryptCdnTokenResponse.alwaysUseFieldBuilders ? getResultFieldBuilder() : null;
                    } else {
                        this.resultBuilder_.addAllMessages(other.result_);
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DecryptCdnTokenResponse parsedMessage = null;
                try {
                    parsedMessage = DecryptCdnTokenResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DecryptCdnTokenResponse) e.getUnfinishedMessage();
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
            public Error getError() {
                if (this.errorBuilder_ == null) {
                    Error error = this.error_;
                    return error == null ? Error.getDefaultInstance() : error;
                }
                return this.errorBuilder_.getMessage();
            }

            public Builder setError(Error value) {
                if (this.errorBuilder_ != null) {
                    this.errorBuilder_.setMessage(value);
                } else if (value != null) {
                    this.error_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setError(Error.Builder builderForValue) {
                if (this.errorBuilder_ == null) {
                    this.error_ = builderForValue.build();
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeError(Error value) {
                if (this.errorBuilder_ == null) {
                    Error error = this.error_;
                    if (error != null) {
                        this.error_ = Error.newBuilder(error).mergeFrom(value).buildPartial();
                    } else {
                        this.error_ = value;
                    }
                    onChanged();
                } else {
                    this.errorBuilder_.mergeFrom(value);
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

            private void ensureResultIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.result_ = new ArrayList<>(this.result_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<userRoleInfo> getResultList() {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.result_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getResultCount() {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.result_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public userRoleInfo getResult(int index) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.result_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setResult(int index, userRoleInfo value) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureResultIsMutable();
                        this.result_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setResult(int index, userRoleInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addResult(userRoleInfo value) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureResultIsMutable();
                        this.result_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addResult(int index, userRoleInfo value) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureResultIsMutable();
                        this.result_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addResult(userRoleInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addResult(int index, userRoleInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllResult(Iterable<? extends userRoleInfo> values) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.result_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearResult() {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.result_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeResult(int index) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public userRoleInfo.Builder getResultBuilder(int index) {
                return getResultFieldBuilder().getBuilder(index);
            }

            @Override
            public userRoleInfoOrBuilder getResultOrBuilder(int index) {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.result_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends userRoleInfoOrBuilder> getResultOrBuilderList() {
                RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.result_);
            }

            public userRoleInfo.Builder addResultBuilder() {
                return getResultFieldBuilder().addBuilder(userRoleInfo.getDefaultInstance());
            }

            public userRoleInfo.Builder addResultBuilder(int index) {
                return getResultFieldBuilder().addBuilder(index, userRoleInfo.getDefaultInstance());
            }

            public List<userRoleInfo.Builder> getResultBuilderList() {
                return getResultFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new RepeatedFieldBuilderV3<>(this.result_, (this.bitField0_ & 4) == 4, getParentForChildren(), isClean());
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

        public static DecryptCdnTokenResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DecryptCdnTokenResponse> parser() {
            return PARSER;
        }

        public Parser<DecryptCdnTokenResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public DecryptCdnTokenResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized descriptor of CdnToken.proto
        String[] descriptorData = {"\n\u000eCdnToken.proto\u0012\u0007omo_api\u001a\rUtility.proto\"#\n\fuserRoleInfo\u0012\u0013\n\u000baccountRole\u0018\u0001 \u0001(\t\"\u00a3\u0001\n\u0012NewCdnTokenRequest\u0012'\n\bplatform\u0018\u0002 \u0001(\u000e2\u0015.omo_api.PlatformType\u0012\u0011\n\tdevice_id\u0018\u0003 \u0001(\t\u0012\u0012\n\nproduct_id\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007receipt\u0018\u0005 \u0001(\t\u0012\u0014\n\fpackage_name\u0018\u0006 \u0001(\t\u0012\u0016\n\u000epurchase_token\u0018\u0007 \u0001(\t\"X\n\u0013NewCdnTokenResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\t\"s\n\u0017DecryptCdnTokenResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.om",
                "o_api.Error\u0012%\n\u0006result\u0018\u0003 \u0003(\u000b2\u0015.omo_api.userRoleInfo*<\n\fPlatformType\u0012\u0016\n\u0012UNDEFINED_PLATFORM\u0010\u0000\u0012\u0007\n\u0003IOS\u0010\u0001\u0012\u000b\n\u0007ANDROID\u0010\u0002B8\n omo.redsteedstudios.sdk.internalB\u000eCdnTokenProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        CdnTokenDescriptorAssigner assigner = new CdnTokenDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, assigner);
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        userRoleInfoDescriptor = descriptor2;
        userRoleInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"AccountRole"});
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        newCdnTokenRequestDescriptor = descriptor3;
        newCdnTokenRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"Platform", "DeviceId", "ProductId", "Receipt", "PackageName", "PurchaseToken"});
        Descriptors.Descriptor descriptor4 = getDescriptor().getMessageTypes().get(2);
        newCdnTokenResponseDescriptor = descriptor4;
        newCdnTokenResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor4, new String[]{"IsSuccess", "Error", "Result"});
        Descriptors.Descriptor descriptor5 = getDescriptor().getMessageTypes().get(3);
        decryptCdnTokenResponseDescriptor = descriptor5;
        decryptCdnTokenResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor5, new String[]{"IsSuccess", "Error", "Result"});
        UtilityProtos.getDescriptor();
    }
}
