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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PhoneZoneCodeProtos {
    static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor phoneZoneCodeProtoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeProtoAccessors;
    private static final Descriptors.Descriptor phoneZoneCodeNameDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeNameAccessors;
    private static final Descriptors.Descriptor phoneZoneCodeResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeResponseAccessors;
    private static final Descriptors.Descriptor phoneZoneCodeListResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeListResponseAccessors;
    private static final Descriptors.Descriptor phoneZoneCodeRequestProtoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeRequestProtoAccessors;

    private PhoneZoneCodeProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface PhoneZoneCodeListResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        PhoneZoneCodeProto getResult(int i);

        int getResultCount();

        List<PhoneZoneCodeProto> getResultList();

        PhoneZoneCodeProtoOrBuilder getResultOrBuilder(int i);

        List<? extends PhoneZoneCodeProtoOrBuilder> getResultOrBuilderList();

        boolean hasError();
    }

    public interface PhoneZoneCodeProtoOrBuilder extends MessageOrBuilder {
        PhoneZoneCodeProto.PhoneZoneCodeName getName();

        PhoneZoneCodeProto.PhoneZoneCodeNameOrBuilder getNameOrBuilder();

        String getNumber();

        ByteString getNumberBytes();

        String getPhoneZoneCodeId();

        ByteString getPhoneZoneCodeIdBytes();

        int getPosition();

        boolean hasName();
    }

    public interface PhoneZoneCodeResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        PhoneZoneCodeProto getResult();

        PhoneZoneCodeProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }

    public interface PhoneZoneCodeRequestProtoOrBuilder extends MessageOrBuilder {
        PhoneZoneCodeRequestProto.orderingByLocale getLocale();

        int getLocaleValue();
    }

    // Builds the file descriptor from the serialized PhoneZoneCode.proto definition.
    static {
        String[] descriptorData = {"\n\u0013PhoneZoneCode.proto\u0012\u0007omo_api\u001a\rUtility.proto\"\u00ce\u0001\n\u0012PhoneZoneCodeProto\u0012\u001a\n\u0012phone_zone_code_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006number\u0018\u0002 \u0001(\t\u0012\u0010\n\bposition\u0018\u0003 \u0001(\u0005\u0012;\n\u0004name\u0018\u0004 \u0001(\u000b2-.omo_api.PhoneZoneCodeProto.PhoneZoneCodeName\u001a=\n\u0011PhoneZoneCodeName\u0012\n\n\u0002en\u0018\u0001 \u0001(\t\u0012\r\n\u0005zh_hk\u0018\u0002 \u0001(\t\u0012\r\n\u0005zh_tw\u0018\u0003 \u0001(\t\"w\n\u0015PhoneZoneCodeResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012+\n\u0006result\u0018\u0003 \u0001(\u000b2\u001b.omo_api.PhoneZoneCodeProto\"{\n\u0019PhoneZoneCodeListResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012+\n\u0006result\u0018\u0003 \u0003(\u000b2\u001b.omo_api.PhoneZoneCodeProto\"\u008a\u0001\n\u0019PhoneZoneCodeRequestProto\u0012C\n\u0006locale\u0018\u0001 \u0001(\u000e23.omo_api.PhoneZoneCodeRequestProto.orderingByLocale\"(\n\u0010orderingByLocale\u0012\t\n\u0005ZH_HK\u0010\u0000\u0012\t\n\u0005ZH_TW\u0010\u0001B=\n omo.redsteedstudios.sdk.internalB\u0013PhoneZoneCodeProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        PhoneZoneCodeProtosDescriptorAssigner assigner = new PhoneZoneCodeProtosDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, assigner);
        phoneZoneCodeProtoDescriptor = getDescriptor().getMessageTypes().get(0);

        String[] protoFieldNames = {"PhoneZoneCodeId", "Number", "Position", "Name"};
        phoneZoneCodeProtoAccessors = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeProtoDescriptor, protoFieldNames);
        phoneZoneCodeNameDescriptor = phoneZoneCodeProtoDescriptor.getNestedTypes().get(0);

        String[] nameFieldNames = {"En", "ZhHk", "ZhTw"};
        phoneZoneCodeNameAccessors = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeNameDescriptor, nameFieldNames);
        phoneZoneCodeResponseDescriptor = getDescriptor().getMessageTypes().get(1);

        String[] responseFieldNames = {"IsSuccess", "Error", "Result"};
        phoneZoneCodeResponseAccessors = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeResponseDescriptor, responseFieldNames);
        phoneZoneCodeListResponseDescriptor = getDescriptor().getMessageTypes().get(2);

        String[] listResponseFieldNames = {"IsSuccess", "Error", "Result"};
        phoneZoneCodeListResponseAccessors = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeListResponseDescriptor, listResponseFieldNames);
        phoneZoneCodeRequestProtoDescriptor = getDescriptor().getMessageTypes().get(3);

        String[] requestFieldNames = {"Locale"};
        phoneZoneCodeRequestProtoAccessors = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeRequestProtoDescriptor, requestFieldNames);
        UtilityProtos.getDescriptor();
    }

    public static final class PhoneZoneCodeProto extends GeneratedMessageV3 implements PhoneZoneCodeProtoOrBuilder {
        public static final int NAME_FIELD_NUMBER = 4;
        public static final int NUMBER_FIELD_NUMBER = 2;
        public static final int PHONE_ZONE_CODE_ID_FIELD_NUMBER = 1;
        public static final int POSITION_FIELD_NUMBER = 3;
        private static final PhoneZoneCodeProto defaultInstance = new PhoneZoneCodeProto();
        private static final Parser<PhoneZoneCodeProto> protoParser = new PhoneZoneCodeProtoParser();
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private PhoneZoneCodeName name;
        private volatile Object number;
        private volatile Object phoneZoneCodeId;
        private int position;

        private PhoneZoneCodeProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PhoneZoneCodeProto() {
            this.memoizedIsInitialized = -1;
            this.phoneZoneCodeId = "";
            this.number = "";
            this.position = 0;
        }

        private PhoneZoneCodeProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.phoneZoneCodeId = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        this.number = input.readStringRequireUtf8();
                    } else if (tag == 24) {
                        this.position = input.readInt32();
                    } else if (tag == 34) {
                        PhoneZoneCodeName.Builder subBuilder = null;
                        if (this.name != null) {
                            subBuilder = this.name.toBuilder();
                        }
                        this.name = input.readMessage(PhoneZoneCodeName.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.name);
                            this.name = subBuilder.buildPartial();
                        }
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PhoneZoneCodeProtos.phoneZoneCodeProtoDescriptor;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PhoneZoneCodeProtos.phoneZoneCodeProtoAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeProto.class, Builder.class);
        }

        @Override
        public String getPhoneZoneCodeId() {
            Object ref = this.phoneZoneCodeId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.phoneZoneCodeId = s;
            return s;
        }

        @Override
        public ByteString getPhoneZoneCodeIdBytes() {
            Object ref = this.phoneZoneCodeId;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.phoneZoneCodeId = b;
            return b;
        }

        @Override
        public String getNumber() {
            Object ref = this.number;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.number = s;
            return s;
        }

        @Override
        public ByteString getNumberBytes() {
            Object ref = this.number;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.number = b;
            return b;
        }

        @Override
        public int getPosition() {
            return this.position;
        }

        @Override
        public boolean hasName() {
            return this.name != null;
        }

        @Override
        public PhoneZoneCodeName getName() {
            PhoneZoneCodeName phoneZoneCodeName = this.name;
            return phoneZoneCodeName == null ? PhoneZoneCodeName.getDefaultInstance() : phoneZoneCodeName;
        }

        @Override
        public PhoneZoneCodeNameOrBuilder getNameOrBuilder() {
            return getName();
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
            if (!getPhoneZoneCodeIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.phoneZoneCodeId);
            }
            if (!getNumberBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.number);
            }
            int i = this.position;
            if (i != 0) {
                output.writeInt32(3, i);
            }
            if (this.name != null) {
                output.writeMessage(4, getName());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getPhoneZoneCodeIdBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.phoneZoneCodeId);
            }
            if (!getNumberBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.number);
            }
            int i = this.position;
            if (i != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i);
            }
            if (this.name != null) {
                size2 += CodedOutputStream.computeMessageSize(4, getName());
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PhoneZoneCodeProto)) {
                return super.equals(obj);
            }
            PhoneZoneCodeProto other = (PhoneZoneCodeProto) obj;
            boolean result = 1 != 0 && getPhoneZoneCodeId().equals(other.getPhoneZoneCodeId());
            if (result && getNumber().equals(other.getNumber())) {
                result = true;
            } else {
                result = false;
            }
            if (result && getPosition() == other.getPosition()) {
                result = true;
            } else {
                result = false;
            }
            if (result && hasName() == other.hasName()) {
                result = true;
            } else {
                result = false;
            }
            if (!hasName()) {
                return result;
            }
            boolean result2 = result;
            if (!result2 || !getName().equals(other.getName())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            int hash = ((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getPhoneZoneCodeId().hashCode()) * 37) + 2;
            int hash2 = (((((hash * 53) + getNumber().hashCode()) * 37) + 3) * 53) + getPosition();
            if (hasName()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getName().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static PhoneZoneCodeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return protoParser.parseFrom(data);
        }

        public static PhoneZoneCodeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return protoParser.parseFrom(data, extensionRegistry);
        }

        public static PhoneZoneCodeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return protoParser.parseFrom(data);
        }

        public static PhoneZoneCodeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return protoParser.parseFrom(data, extensionRegistry);
        }

        public static PhoneZoneCodeProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(protoParser, input);
        }

        public static PhoneZoneCodeProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
        }

        public static PhoneZoneCodeProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input);
        }

        public static PhoneZoneCodeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input, extensionRegistry);
        }

        public static PhoneZoneCodeProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(protoParser, input);
        }

        public static PhoneZoneCodeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(PhoneZoneCodeProto prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public PhoneZoneCodeProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static PhoneZoneCodeProto getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<PhoneZoneCodeProto> parser() {
            return protoParser;
        }

        @Override
        public Parser<PhoneZoneCodeProto> getParserForType() {
            return protoParser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeProtoOrBuilder {
            private int position;
            private SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> nameBuilder_;
            private Object number = "";
            private Object phoneZoneCodeId = "";
            private PhoneZoneCodeName name = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return PhoneZoneCodeProtos.phoneZoneCodeProtoDescriptor;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PhoneZoneCodeProtos.phoneZoneCodeProtoDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PhoneZoneCodeProtos.phoneZoneCodeProtoAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeProto.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.phoneZoneCodeId = "";
                this.number = "";
                this.position = 0;
                if (this.nameBuilder_ == null) {
                    this.name = null;
                } else {
                    this.name = null;
                    this.nameBuilder_ = null;
                }
                return this;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public PhoneZoneCodeProto getDefaultInstanceForType() {
                return PhoneZoneCodeProto.getDefaultInstance();
            }

            @Override
            public PhoneZoneCodeProto build() {
                PhoneZoneCodeProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PhoneZoneCodeProto buildPartial() {
                PhoneZoneCodeProto result = new PhoneZoneCodeProto(this);
                result.phoneZoneCodeId = this.phoneZoneCodeId;
                result.number = this.number;
                result.position = this.position;
                SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.name = this.name;
                } else {
                    result.name = singleFieldBuilderV3.build();
                }
                onBuilt();
                return result;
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
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof PhoneZoneCodeProto) {
                    return mergeFrom((PhoneZoneCodeProto) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PhoneZoneCodeProto other) {
                if (other == PhoneZoneCodeProto.getDefaultInstance()) {
                    return this;
                }
                if (!other.getPhoneZoneCodeId().isEmpty()) {
                    this.phoneZoneCodeId = other.phoneZoneCodeId;
                    onChanged();
                }
                if (!other.getNumber().isEmpty()) {
                    this.number = other.number;
                    onChanged();
                }
                if (other.getPosition() != 0) {
                    setPosition(other.getPosition());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PhoneZoneCodeProto parsedMessage = null;
                try {
                    parsedMessage = PhoneZoneCodeProto.protoParser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PhoneZoneCodeProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getPhoneZoneCodeId() {
                Object ref = this.phoneZoneCodeId;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.phoneZoneCodeId = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getPhoneZoneCodeIdBytes() {
                Object ref = this.phoneZoneCodeId;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.phoneZoneCodeId = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPhoneZoneCodeId(String value) {
                if (value != null) {
                    this.phoneZoneCodeId = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPhoneZoneCodeId() {
                this.phoneZoneCodeId = PhoneZoneCodeProto.getDefaultInstance().getPhoneZoneCodeId();
                onChanged();
                return this;
            }

            public Builder setPhoneZoneCodeIdBytes(ByteString value) {
                if (value != null) {
                    PhoneZoneCodeProto.checkByteStringIsUtf8(value);
                    this.phoneZoneCodeId = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getNumber() {
                Object ref = this.number;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.number = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getNumberBytes() {
                Object ref = this.number;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.number = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNumber(String value) {
                if (value != null) {
                    this.number = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNumber() {
                this.number = PhoneZoneCodeProto.getDefaultInstance().getNumber();
                onChanged();
                return this;
            }

            public Builder setNumberBytes(ByteString value) {
                if (value != null) {
                    PhoneZoneCodeProto.checkByteStringIsUtf8(value);
                    this.number = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getPosition() {
                return this.position;
            }

            public Builder setPosition(int value) {
                this.position = value;
                onChanged();
                return this;
            }

            public Builder clearPosition() {
                this.position = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasName() {
                return (this.nameBuilder_ == null && this.name == null) ? false : true;
            }

            @Override
            public PhoneZoneCodeName getName() {
                SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
                if (singleFieldBuilderV3 == null) {
                    PhoneZoneCodeName phoneZoneCodeName = this.name;
                    return phoneZoneCodeName == null ? PhoneZoneCodeName.getDefaultInstance() : phoneZoneCodeName;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setName(PhoneZoneCodeName value) {
                SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.name = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setName(PhoneZoneCodeName.Builder builderForValue) {
                SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.name = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeName(PhoneZoneCodeName value) {
                SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
                if (singleFieldBuilderV3 == null) {
                    PhoneZoneCodeName phoneZoneCodeName = this.name;
                    if (phoneZoneCodeName != null) {
                        this.name = PhoneZoneCodeName.newBuilder(phoneZoneCodeName).mergeFrom(value).buildPartial();
                    } else {
                        this.name = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearName() {
                if (this.nameBuilder_ == null) {
                    this.name = null;
                    onChanged();
                } else {
                    this.name = null;
                    this.nameBuilder_ = null;
                }
                return this;
            }

            public PhoneZoneCodeName.Builder getNameBuilder() {
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            @Override
            public PhoneZoneCodeNameOrBuilder getNameOrBuilder() {
                SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                PhoneZoneCodeName phoneZoneCodeName = this.name;
                return phoneZoneCodeName == null ? PhoneZoneCodeName.getDefaultInstance() : phoneZoneCodeName;
            }

            private SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> getNameFieldBuilder() {
                if (this.nameBuilder_ == null) {
                    this.nameBuilder_ = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
                    this.name = null;
                }
                return this.nameBuilder_;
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

        public static final class PhoneZoneCodeName extends GeneratedMessageV3 implements PhoneZoneCodeNameOrBuilder {
            public static final int EN_FIELD_NUMBER = 1;
            public static final int ZH_HK_FIELD_NUMBER = 2;
            public static final int ZH_TW_FIELD_NUMBER = 3;
            private static final PhoneZoneCodeName defaultInstance = new PhoneZoneCodeName();
            private static final Parser<PhoneZoneCodeName> nameParser = new PhoneZoneCodeNameParser();
            private static final long serialVersionUID = 0;
            private volatile Object en;
            private byte memoizedIsInitialized;
            private volatile Object zhHk;
            private volatile Object zhTw;

            private PhoneZoneCodeName(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private PhoneZoneCodeName() {
                this.memoizedIsInitialized = -1;
                this.en = "";
                this.zhHk = "";
                this.zhTw = "";
            }

            private PhoneZoneCodeName(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.en = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.zhHk = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.zhTw = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PhoneZoneCodeProtos.phoneZoneCodeNameDescriptor;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PhoneZoneCodeProtos.phoneZoneCodeNameAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeName.class, Builder.class);
            }

            @Override
            public String getEn() {
                Object ref = this.en;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.en = s;
                return s;
            }

            @Override
            public ByteString getEnBytes() {
                Object ref = this.en;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.en = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getZhHk() {
                Object ref = this.zhHk;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.zhHk = s;
                return s;
            }

            @Override
            public ByteString getZhHkBytes() {
                Object ref = this.zhHk;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.zhHk = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getZhTw() {
                Object ref = this.zhTw;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.zhTw = s;
                return s;
            }

            @Override
            public ByteString getZhTwBytes() {
                Object ref = this.zhTw;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.zhTw = b;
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
                if (!getEnBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.en);
                }
                if (!getZhHkBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.zhHk);
                }
                if (!getZhTwBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, this.zhTw);
                }
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if (!getEnBytes().isEmpty()) {
                    size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.en);
                }
                if (!getZhHkBytes().isEmpty()) {
                    size2 += GeneratedMessageV3.computeStringSize(2, this.zhHk);
                }
                if (!getZhTwBytes().isEmpty()) {
                    size2 += GeneratedMessageV3.computeStringSize(3, this.zhTw);
                }
                this.memoizedSize = size2;
                return size2;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof PhoneZoneCodeName)) {
                    return super.equals(obj);
                }
                PhoneZoneCodeName other = (PhoneZoneCodeName) obj;
                boolean result = 1 != 0 && getEn().equals(other.getEn());
                if (result && getZhHk().equals(other.getZhHk())) {
                    result = true;
                } else {
                    result = false;
                }
                if (!result || !getZhTw().equals(other.getZhTw())) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.memoizedHashCode;
                if (result != 0) {
                    return result;
                }
                int hash = ((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getEn().hashCode()) * 37) + 2;
                int hash2 = (((((hash * 53) + getZhHk().hashCode()) * 37) + 3) * 53) + getZhTw().hashCode();
                int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static PhoneZoneCodeName parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return nameParser.parseFrom(data);
            }

            public static PhoneZoneCodeName parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return nameParser.parseFrom(data, extensionRegistry);
            }

            public static PhoneZoneCodeName parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return nameParser.parseFrom(data);
            }

            public static PhoneZoneCodeName parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return nameParser.parseFrom(data, extensionRegistry);
            }

            public static PhoneZoneCodeName parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(nameParser, input);
            }

            public static PhoneZoneCodeName parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(nameParser, input, extensionRegistry);
            }

            public static PhoneZoneCodeName parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(nameParser, input);
            }

            public static PhoneZoneCodeName parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(nameParser, input, extensionRegistry);
            }

            public static PhoneZoneCodeName parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(nameParser, input);
            }

            public static PhoneZoneCodeName parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(nameParser, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return defaultInstance.toBuilder();
            }

            public static Builder newBuilder(PhoneZoneCodeName prototype) {
                return defaultInstance.toBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public PhoneZoneCodeName getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static PhoneZoneCodeName getDefaultInstance() {
                return defaultInstance;
            }

            public static Parser<PhoneZoneCodeName> parser() {
                return nameParser;
            }

            @Override
            public Parser<PhoneZoneCodeName> getParserForType() {
                return nameParser;
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeNameOrBuilder {
                private Object en = "";
                private Object zhHk = "";
                private Object zhTw = "";

                public static final Descriptors.Descriptor getDescriptor() {
                    return PhoneZoneCodeProtos.phoneZoneCodeNameDescriptor;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PhoneZoneCodeProtos.phoneZoneCodeNameDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PhoneZoneCodeProtos.phoneZoneCodeNameAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeName.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
                }

                @Override
                public Builder clear() {
                    super.clear();
                    this.en = "";
                    this.zhHk = "";
                    this.zhTw = "";
                    return this;
                }

                @Override
                public Builder clone() {
                    return (Builder) super.clone();
                }

                @Override
                public PhoneZoneCodeName getDefaultInstanceForType() {
                    return PhoneZoneCodeName.getDefaultInstance();
                }

                @Override
                public PhoneZoneCodeName build() {
                    PhoneZoneCodeName result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                @Override
                public PhoneZoneCodeName buildPartial() {
                    PhoneZoneCodeName result = new PhoneZoneCodeName(this);
                    result.en = this.en;
                    result.zhHk = this.zhHk;
                    result.zhTw = this.zhTw;
                    onBuilt();
                    return result;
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
                public Builder mergeFrom(com.google.protobuf.Message other) {
                    if (other instanceof PhoneZoneCodeName) {
                        return mergeFrom((PhoneZoneCodeName) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(PhoneZoneCodeName other) {
                    if (other == PhoneZoneCodeName.getDefaultInstance()) {
                        return this;
                    }
                    if (!other.getEn().isEmpty()) {
                        this.en = other.en;
                        onChanged();
                    }
                    if (!other.getZhHk().isEmpty()) {
                        this.zhHk = other.zhHk;
                        onChanged();
                    }
                    if (!other.getZhTw().isEmpty()) {
                        this.zhTw = other.zhTw;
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
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    PhoneZoneCodeName parsedMessage = null;
                    try {
                        parsedMessage = PhoneZoneCodeName.nameParser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PhoneZoneCodeName) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public String getEn() {
                    Object ref = this.en;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString) ref).toStringUtf8();
                        this.en = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getEnBytes() {
                    Object ref = this.en;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.en = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public Builder setEn(String value) {
                    if (value != null) {
                        this.en = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public Builder clearEn() {
                    this.en = PhoneZoneCodeName.getDefaultInstance().getEn();
                    onChanged();
                    return this;
                }

                public Builder setEnBytes(ByteString value) {
                    if (value != null) {
                        PhoneZoneCodeName.checkByteStringIsUtf8(value);
                        this.en = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                @Override
                public String getZhHk() {
                    Object ref = this.zhHk;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString) ref).toStringUtf8();
                        this.zhHk = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getZhHkBytes() {
                    Object ref = this.zhHk;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.zhHk = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public Builder setZhHk(String value) {
                    if (value != null) {
                        this.zhHk = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public Builder clearZhHk() {
                    this.zhHk = PhoneZoneCodeName.getDefaultInstance().getZhHk();
                    onChanged();
                    return this;
                }

                public Builder setZhHkBytes(ByteString value) {
                    if (value != null) {
                        PhoneZoneCodeName.checkByteStringIsUtf8(value);
                        this.zhHk = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                @Override
                public String getZhTw() {
                    Object ref = this.zhTw;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString) ref).toStringUtf8();
                        this.zhTw = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getZhTwBytes() {
                    Object ref = this.zhTw;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.zhTw = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public Builder setZhTw(String value) {
                    if (value != null) {
                        this.zhTw = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public Builder clearZhTw() {
                    this.zhTw = PhoneZoneCodeName.getDefaultInstance().getZhTw();
                    onChanged();
                    return this;
                }

                public Builder setZhTwBytes(ByteString value) {
                    if (value != null) {
                        PhoneZoneCodeName.checkByteStringIsUtf8(value);
                        this.zhTw = value;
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
        }

        public interface PhoneZoneCodeNameOrBuilder extends MessageOrBuilder {
            String getEn();

            ByteString getEnBytes();

            String getZhHk();

            ByteString getZhHkBytes();

            String getZhTw();

            ByteString getZhTwBytes();
        }
    }

    public static final class PhoneZoneCodeResponse extends GeneratedMessageV3 implements PhoneZoneCodeResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final PhoneZoneCodeResponse defaultInstance = new PhoneZoneCodeResponse();
        private static final Parser<PhoneZoneCodeResponse> responseParser = new PhoneZoneCodeResponseParser();
        private static final long serialVersionUID = 0;
        private UtilityProtos.Error error;
        private boolean isSuccess;
        private byte memoizedIsInitialized;
        private PhoneZoneCodeProto result;

        private PhoneZoneCodeResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PhoneZoneCodeResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess = false;
        }

        private PhoneZoneCodeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.isSuccess = input.readBool();
                    } else if (tag == 18) {
                        UtilityProtos.Error.Builder subBuilder = null;
                        if (this.error != null) {
                            subBuilder = this.error.toBuilder();
                        }
                        this.error = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.error);
                            this.error = subBuilder.buildPartial();
                        }
                    } else if (tag == 26) {
                        PhoneZoneCodeProto.Builder resultSubBuilder = null;
                        if (this.result != null) {
                            resultSubBuilder = this.result.toBuilder();
                        }
                        this.result = input.readMessage(PhoneZoneCodeProto.parser(), extensionRegistry);
                        if (resultSubBuilder != null) {
                            resultSubBuilder.mergeFrom(this.result);
                            this.result = resultSubBuilder.buildPartial();
                        }
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PhoneZoneCodeProtos.phoneZoneCodeResponseDescriptor;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PhoneZoneCodeProtos.phoneZoneCodeResponseAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeResponse.class, Builder.class);
        }

        @Override
        public boolean getIsSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean hasError() {
            return this.error != null;
        }

        @Override
        public UtilityProtos.Error getError() {
            UtilityProtos.Error error2 = this.error;
            return error2 == null ? UtilityProtos.Error.getDefaultInstance() : error2;
        }

        @Override
        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        @Override
        public boolean hasResult() {
            return this.result != null;
        }

        @Override
        public PhoneZoneCodeProto getResult() {
            PhoneZoneCodeProto phoneZoneCodeProto = this.result;
            return phoneZoneCodeProto == null ? PhoneZoneCodeProto.getDefaultInstance() : phoneZoneCodeProto;
        }

        @Override
        public PhoneZoneCodeProtoOrBuilder getResultOrBuilder() {
            return getResult();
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
            boolean z = this.isSuccess;
            if (z) {
                output.writeBool(1, z);
            }
            if (this.error != null) {
                output.writeMessage(2, getError());
            }
            if (this.result != null) {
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
            boolean z = this.isSuccess;
            if (z) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            if (this.error != null) {
                size2 += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result != null) {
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
            if (!(obj instanceof PhoneZoneCodeResponse)) {
                return super.equals(obj);
            }
            PhoneZoneCodeResponse other = (PhoneZoneCodeResponse) obj;
            boolean result2 = 1 != 0 && getIsSuccess() == other.getIsSuccess();
            if (result2 && hasError() == other.hasError()) {
                result2 = true;
            } else {
                result2 = false;
            }
            if (hasError()) {
                boolean result3 = result2;
                if (!result3 || !getError().equals(other.getError())) {
                    return false;
                }
                result2 = true;
            }
            if (result2 && hasResult() == other.hasResult()) {
                result2 = true;
            } else {
                result2 = false;
            }
            if (!hasResult()) {
                return result2;
            }
            boolean result4 = result2;
            if (!result4 || !getResult().equals(other.getResult())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash = (((hash * 37) + 2) * 53) + getError().hashCode();
            }
            if (hasResult()) {
                hash = (((hash * 37) + 3) * 53) + getResult().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static PhoneZoneCodeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return responseParser.parseFrom(data);
        }

        public static PhoneZoneCodeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return responseParser.parseFrom(data, extensionRegistry);
        }

        public static PhoneZoneCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return responseParser.parseFrom(data);
        }

        public static PhoneZoneCodeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return responseParser.parseFrom(data, extensionRegistry);
        }

        public static PhoneZoneCodeResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(responseParser, input);
        }

        public static PhoneZoneCodeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(responseParser, input, extensionRegistry);
        }

        public static PhoneZoneCodeResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(responseParser, input);
        }

        public static PhoneZoneCodeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(responseParser, input, extensionRegistry);
        }

        public static PhoneZoneCodeResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(responseParser, input);
        }

        public static PhoneZoneCodeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(responseParser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(PhoneZoneCodeResponse prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public PhoneZoneCodeResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static PhoneZoneCodeResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<PhoneZoneCodeResponse> parser() {
            return responseParser;
        }

        @Override
        public Parser<PhoneZoneCodeResponse> getParserForType() {
            return responseParser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeResponseOrBuilder {
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            private boolean isSuccess;
            private SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> resultBuilder_;
            private UtilityProtos.Error error = null;
            private PhoneZoneCodeProto result = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return PhoneZoneCodeProtos.phoneZoneCodeResponseDescriptor;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PhoneZoneCodeProtos.phoneZoneCodeResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PhoneZoneCodeProtos.phoneZoneCodeResponseAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.isSuccess = false;
                if (this.errorBuilder_ == null) {
                    this.error = null;
                } else {
                    this.error = null;
                    this.errorBuilder_ = null;
                }
                if (this.resultBuilder_ == null) {
                    this.result = null;
                } else {
                    this.result = null;
                    this.resultBuilder_ = null;
                }
                return this;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public PhoneZoneCodeResponse getDefaultInstanceForType() {
                return PhoneZoneCodeResponse.getDefaultInstance();
            }

            @Override
            public PhoneZoneCodeResponse build() {
                PhoneZoneCodeResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PhoneZoneCodeResponse buildPartial() {
                PhoneZoneCodeResponse result = new PhoneZoneCodeResponse(this);
                result.isSuccess = this.isSuccess;
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.error = this.error;
                } else {
                    result.error = singleFieldBuilderV3.build();
                }
                SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> resultFieldBuilder = this.resultBuilder_;
                if (resultFieldBuilder == null) {
                    result.result = this.result;
                } else {
                    result.result = resultFieldBuilder.build();
                }
                onBuilt();
                return result;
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
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof PhoneZoneCodeResponse) {
                    return mergeFrom((PhoneZoneCodeResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PhoneZoneCodeResponse other) {
                if (other == PhoneZoneCodeResponse.getDefaultInstance()) {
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
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PhoneZoneCodeResponse parsedMessage = null;
                try {
                    parsedMessage = PhoneZoneCodeResponse.responseParser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PhoneZoneCodeResponse) e.getUnfinishedMessage();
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
                return this.isSuccess;
            }

            public Builder setIsSuccess(boolean value) {
                this.isSuccess = value;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {
                this.isSuccess = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasError() {
                return (this.errorBuilder_ == null && this.error == null) ? false : true;
            }

            @Override
            public UtilityProtos.Error getError() {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UtilityProtos.Error error = this.error;
                    return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setError(UtilityProtos.Error value) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.error = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setError(UtilityProtos.Error.Builder builderForValue) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.error = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeError(UtilityProtos.Error value) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UtilityProtos.Error error = this.error;
                    if (error != null) {
                        this.error = UtilityProtos.Error.newBuilder(error).mergeFrom(value).buildPartial();
                    } else {
                        this.error = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearError() {
                if (this.errorBuilder_ == null) {
                    this.error = null;
                    onChanged();
                } else {
                    this.error = null;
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
                UtilityProtos.Error error = this.error;
                return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
            }

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder_ == null) {
                    this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    this.error = null;
                }
                return this.errorBuilder_;
            }

            @Override
            public boolean hasResult() {
                return (this.resultBuilder_ == null && this.result == null) ? false : true;
            }

            @Override
            public PhoneZoneCodeProto getResult() {
                SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    PhoneZoneCodeProto phoneZoneCodeProto = this.result;
                    return phoneZoneCodeProto == null ? PhoneZoneCodeProto.getDefaultInstance() : phoneZoneCodeProto;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setResult(PhoneZoneCodeProto value) {
                SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.result = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setResult(PhoneZoneCodeProto.Builder builderForValue) {
                SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.result = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeResult(PhoneZoneCodeProto value) {
                SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    PhoneZoneCodeProto phoneZoneCodeProto = this.result;
                    if (phoneZoneCodeProto != null) {
                        this.result = PhoneZoneCodeProto.newBuilder(phoneZoneCodeProto).mergeFrom(value).buildPartial();
                    } else {
                        this.result = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearResult() {
                if (this.resultBuilder_ == null) {
                    this.result = null;
                    onChanged();
                } else {
                    this.result = null;
                    this.resultBuilder_ = null;
                }
                return this;
            }

            public PhoneZoneCodeProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            @Override
            public PhoneZoneCodeProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                PhoneZoneCodeProto phoneZoneCodeProto = this.result;
                return phoneZoneCodeProto == null ? PhoneZoneCodeProto.getDefaultInstance() : phoneZoneCodeProto;
            }

            private SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result = null;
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
    }

    public static final class PhoneZoneCodeListResponse extends GeneratedMessageV3 implements PhoneZoneCodeListResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final PhoneZoneCodeListResponse defaultInstance = new PhoneZoneCodeListResponse();
        private static final Parser<PhoneZoneCodeListResponse> listResponseParser = new PhoneZoneCodeListResponseParser();
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private UtilityProtos.Error error;
        private boolean isSuccess;
        private byte memoizedIsInitialized;
        private List<PhoneZoneCodeProto> result;

        private PhoneZoneCodeListResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PhoneZoneCodeListResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess = false;
            this.result = Collections.emptyList();
        }

        private PhoneZoneCodeListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            int mutableBitField0 = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.isSuccess = input.readBool();
                    } else if (tag == 18) {
                        UtilityProtos.Error.Builder subBuilder = null;
                        if (this.error != null) {
                            subBuilder = this.error.toBuilder();
                        }
                        this.error = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.error);
                            this.error = subBuilder.buildPartial();
                        }
                    } else if (tag == 26) {
                        if ((mutableBitField0 & 4) != 4) {
                            this.result = new ArrayList<>();
                            mutableBitField0 |= 4;
                        }
                        this.result.add(input.readMessage(PhoneZoneCodeProto.parser(), extensionRegistry));
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 4) == 4) {
                    this.result = Collections.unmodifiableList(this.result);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PhoneZoneCodeProtos.phoneZoneCodeListResponseDescriptor;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PhoneZoneCodeProtos.phoneZoneCodeListResponseAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeListResponse.class, Builder.class);
        }

        @Override
        public boolean getIsSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean hasError() {
            return this.error != null;
        }

        @Override
        public UtilityProtos.Error getError() {
            UtilityProtos.Error error2 = this.error;
            return error2 == null ? UtilityProtos.Error.getDefaultInstance() : error2;
        }

        @Override
        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        @Override
        public List<PhoneZoneCodeProto> getResultList() {
            return this.result;
        }

        @Override
        public List<? extends PhoneZoneCodeProtoOrBuilder> getResultOrBuilderList() {
            return this.result;
        }

        @Override
        public int getResultCount() {
            return this.result.size();
        }

        @Override
        public PhoneZoneCodeProto getResult(int index) {
            return this.result.get(index);
        }

        @Override
        public PhoneZoneCodeProtoOrBuilder getResultOrBuilder(int index) {
            return this.result.get(index);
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
            boolean z = this.isSuccess;
            if (z) {
                output.writeBool(1, z);
            }
            if (this.error != null) {
                output.writeMessage(2, getError());
            }
            for (int i = 0; i < this.result.size(); i++) {
                output.writeMessage(3, this.result.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            boolean z = this.isSuccess;
            if (z) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            if (this.error != null) {
                size2 += CodedOutputStream.computeMessageSize(2, getError());
            }
            for (int i = 0; i < this.result.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.result.get(i));
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PhoneZoneCodeListResponse)) {
                return super.equals(obj);
            }
            PhoneZoneCodeListResponse other = (PhoneZoneCodeListResponse) obj;
            boolean result2 = 1 != 0 && getIsSuccess() == other.getIsSuccess();
            if (result2 && hasError() == other.hasError()) {
                result2 = true;
            } else {
                result2 = false;
            }
            if (hasError()) {
                boolean result3 = result2;
                if (!result3 || !getError().equals(other.getError())) {
                    return false;
                }
                result2 = true;
            }
            if (!result2 || !getResultList().equals(other.getResultList())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result2 = this.memoizedHashCode;
            if (result2 != 0) {
                return result2;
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

        public static PhoneZoneCodeListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return listResponseParser.parseFrom(data);
        }

        public static PhoneZoneCodeListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return listResponseParser.parseFrom(data, extensionRegistry);
        }

        public static PhoneZoneCodeListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return listResponseParser.parseFrom(data);
        }

        public static PhoneZoneCodeListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return listResponseParser.parseFrom(data, extensionRegistry);
        }

        public static PhoneZoneCodeListResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(listResponseParser, input);
        }

        public static PhoneZoneCodeListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(listResponseParser, input, extensionRegistry);
        }

        public static PhoneZoneCodeListResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(listResponseParser, input);
        }

        public static PhoneZoneCodeListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(listResponseParser, input, extensionRegistry);
        }

        public static PhoneZoneCodeListResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(listResponseParser, input);
        }

        public static PhoneZoneCodeListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(listResponseParser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(PhoneZoneCodeListResponse prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public PhoneZoneCodeListResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static PhoneZoneCodeListResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<PhoneZoneCodeListResponse> parser() {
            return listResponseParser;
        }

        @Override
        public Parser<PhoneZoneCodeListResponse> getParserForType() {
            return listResponseParser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeListResponseOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            private boolean isSuccess;
            private RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> resultBuilder_;
            private UtilityProtos.Error error = null;
            private List<PhoneZoneCodeProto> result_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return PhoneZoneCodeProtos.phoneZoneCodeListResponseDescriptor;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PhoneZoneCodeProtos.phoneZoneCodeListResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PhoneZoneCodeProtos.phoneZoneCodeListResponseAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeListResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getResultFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.isSuccess = false;
                if (this.errorBuilder_ == null) {
                    this.error = null;
                } else {
                    this.error = null;
                    this.errorBuilder_ = null;
                }
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.result_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public PhoneZoneCodeListResponse getDefaultInstanceForType() {
                return PhoneZoneCodeListResponse.getDefaultInstance();
            }

            @Override
            public PhoneZoneCodeListResponse build() {
                PhoneZoneCodeListResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PhoneZoneCodeListResponse buildPartial() {
                PhoneZoneCodeListResponse result = new PhoneZoneCodeListResponse(this);
                int i = this.bitField0_;
                result.isSuccess = this.isSuccess;
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.error = this.error;
                } else {
                    result.error = singleFieldBuilderV3.build();
                }
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 4) == 4) {
                        this.result_ = Collections.unmodifiableList(this.result_);
                        this.bitField0_ &= -5;
                    }
                    result.result = this.result_;
                } else {
                    result.result = repeatedFieldBuilderV3.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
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
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof PhoneZoneCodeListResponse) {
                    return mergeFrom((PhoneZoneCodeListResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PhoneZoneCodeListResponse other) {
                if (other == PhoneZoneCodeListResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getIsSuccess()) {
                    setIsSuccess(other.getIsSuccess());
                }
                if (other.hasError()) {
                    mergeError(other.getError());
                }
                if (this.resultBuilder_ == null) {
                    if (!other.result.isEmpty()) {
                        if (this.result_.isEmpty()) {
                            this.result_ = other.result;
                            this.bitField0_ &= -5;
                        } else {
                            ensureResultIsMutable();
                            this.result_.addAll(other.result);
                        }
                        onChanged();
                    }
                } else if (!other.result.isEmpty()) {
                    if (this.resultBuilder_.isEmpty()) {
                        this.resultBuilder_.dispose();
                        this.resultBuilder_ = null;
                        this.result_ = other.result;
                        this.bitField0_ &= -5;
                        this.resultBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getResultFieldBuilder() : null;
                    } else {
                        this.resultBuilder_.addAllMessages(other.result);
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PhoneZoneCodeListResponse parsedMessage = null;
                try {
                    parsedMessage = PhoneZoneCodeListResponse.listResponseParser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PhoneZoneCodeListResponse) e.getUnfinishedMessage();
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
                return this.isSuccess;
            }

            public Builder setIsSuccess(boolean value) {
                this.isSuccess = value;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {
                this.isSuccess = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasError() {
                return (this.errorBuilder_ == null && this.error == null) ? false : true;
            }

            @Override
            public UtilityProtos.Error getError() {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UtilityProtos.Error error = this.error;
                    return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setError(UtilityProtos.Error value) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.error = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setError(UtilityProtos.Error.Builder builderForValue) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.error = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeError(UtilityProtos.Error value) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UtilityProtos.Error error = this.error;
                    if (error != null) {
                        this.error = UtilityProtos.Error.newBuilder(error).mergeFrom(value).buildPartial();
                    } else {
                        this.error = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearError() {
                if (this.errorBuilder_ == null) {
                    this.error = null;
                    onChanged();
                } else {
                    this.error = null;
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
                UtilityProtos.Error error = this.error;
                return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
            }

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder_ == null) {
                    this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    this.error = null;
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
            public List<PhoneZoneCodeProto> getResultList() {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.result_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getResultCount() {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.result_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public PhoneZoneCodeProto getResult(int index) {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.result_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setResult(int index, PhoneZoneCodeProto value) {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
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

            public Builder setResult(int index, PhoneZoneCodeProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addResult(PhoneZoneCodeProto value) {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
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

            public Builder addResult(int index, PhoneZoneCodeProto value) {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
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

            public Builder addResult(PhoneZoneCodeProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addResult(int index, PhoneZoneCodeProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllResult(Iterable<? extends PhoneZoneCodeProto> values) {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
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
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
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
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public PhoneZoneCodeProto.Builder getResultBuilder(int index) {
                return getResultFieldBuilder().getBuilder(index);
            }

            @Override
            public PhoneZoneCodeProtoOrBuilder getResultOrBuilder(int index) {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.result_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends PhoneZoneCodeProtoOrBuilder> getResultOrBuilderList() {
                RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.result_);
            }

            public PhoneZoneCodeProto.Builder addResultBuilder() {
                return getResultFieldBuilder().addBuilder(PhoneZoneCodeProto.getDefaultInstance());
            }

            public PhoneZoneCodeProto.Builder addResultBuilder(int index) {
                return getResultFieldBuilder().addBuilder(index, PhoneZoneCodeProto.getDefaultInstance());
            }

            public List<PhoneZoneCodeProto.Builder> getResultBuilderList() {
                return getResultFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> getResultFieldBuilder() {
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
    }

    public static final class PhoneZoneCodeRequestProto extends GeneratedMessageV3 implements PhoneZoneCodeRequestProtoOrBuilder {
        public static final int LOCALE_FIELD_NUMBER = 1;
        private static final PhoneZoneCodeRequestProto defaultInstance = new PhoneZoneCodeRequestProto();
        private static final Parser<PhoneZoneCodeRequestProto> requestProtoParser = new PhoneZoneCodeRequestProtoParser();
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private int locale;

        private PhoneZoneCodeRequestProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PhoneZoneCodeRequestProto() {
            this.memoizedIsInitialized = -1;
            this.locale = 0;
        }

        private PhoneZoneCodeRequestProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.locale = input.readEnum();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoDescriptor;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeRequestProto.class, Builder.class);
        }

        @Override
        public int getLocaleValue() {
            return this.locale;
        }

        @Override
        public orderingByLocale getLocale() {
            orderingByLocale result = orderingByLocale.valueOf(this.locale);
            return result == null ? orderingByLocale.UNRECOGNIZED : result;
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
            if (this.locale != orderingByLocale.ZH_HK.getNumber()) {
                output.writeEnum(1, this.locale);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.locale != orderingByLocale.ZH_HK.getNumber()) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.locale);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PhoneZoneCodeRequestProto)) {
                return super.equals(obj);
            }
            PhoneZoneCodeRequestProto other = (PhoneZoneCodeRequestProto) obj;
            boolean result = 1 != 0 && this.locale == other.locale;
            if (!result) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            int hash = (((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + this.locale) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static PhoneZoneCodeRequestProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return requestProtoParser.parseFrom(data);
        }

        public static PhoneZoneCodeRequestProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return requestProtoParser.parseFrom(data, extensionRegistry);
        }

        public static PhoneZoneCodeRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return requestProtoParser.parseFrom(data);
        }

        public static PhoneZoneCodeRequestProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return requestProtoParser.parseFrom(data, extensionRegistry);
        }

        public static PhoneZoneCodeRequestProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(requestProtoParser, input);
        }

        public static PhoneZoneCodeRequestProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(requestProtoParser, input, extensionRegistry);
        }

        public static PhoneZoneCodeRequestProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(requestProtoParser, input);
        }

        public static PhoneZoneCodeRequestProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(requestProtoParser, input, extensionRegistry);
        }

        public static PhoneZoneCodeRequestProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(requestProtoParser, input);
        }

        public static PhoneZoneCodeRequestProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(requestProtoParser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(PhoneZoneCodeRequestProto prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public PhoneZoneCodeRequestProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static PhoneZoneCodeRequestProto getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<PhoneZoneCodeRequestProto> parser() {
            return requestProtoParser;
        }

        @Override
        public Parser<PhoneZoneCodeRequestProto> getParserForType() {
            return requestProtoParser;
        }

        public enum orderingByLocale implements ProtocolMessageEnum {
            ZH_HK(0),
            ZH_TW(1),
            UNRECOGNIZED(-1);

            public static final int ZH_HK_VALUE = 0;
            public static final int ZH_TW_VALUE = 1;
            private static final Internal.EnumLiteMap<orderingByLocale> internalValueMap = new OrderingByLocaleValueMap();
            private static final orderingByLocale[] VALUES = values();
            private final int value;

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static orderingByLocale valueOf(int value) {
                return forNumber(value);
            }

            public static orderingByLocale forNumber(int value) {
                if (value == 0) {
                    return ZH_HK;
                }
                if (value != 1) {
                    return null;
                }
                return ZH_TW;
            }

            public static Internal.EnumLiteMap<orderingByLocale> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return PhoneZoneCodeRequestProto.getDescriptor().getEnumTypes().get(0);
            }

            public static orderingByLocale valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            orderingByLocale(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeRequestProtoOrBuilder {
            private int locale = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoDescriptor;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoAccessors.ensureFieldAccessorsInitialized(PhoneZoneCodeRequestProto.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.locale = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public PhoneZoneCodeRequestProto getDefaultInstanceForType() {
                return PhoneZoneCodeRequestProto.getDefaultInstance();
            }

            @Override
            public PhoneZoneCodeRequestProto build() {
                PhoneZoneCodeRequestProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PhoneZoneCodeRequestProto buildPartial() {
                PhoneZoneCodeRequestProto result = new PhoneZoneCodeRequestProto(this);
                result.locale = this.locale;
                onBuilt();
                return result;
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
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof PhoneZoneCodeRequestProto) {
                    return mergeFrom((PhoneZoneCodeRequestProto) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PhoneZoneCodeRequestProto other) {
                if (other == PhoneZoneCodeRequestProto.getDefaultInstance()) {
                    return this;
                }
                if (other.locale != 0) {
                    setLocaleValue(other.getLocaleValue());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PhoneZoneCodeRequestProto parsedMessage = null;
                try {
                    parsedMessage = PhoneZoneCodeRequestProto.requestProtoParser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PhoneZoneCodeRequestProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getLocaleValue() {
                return this.locale;
            }

            public Builder setLocaleValue(int value) {
                this.locale = value;
                onChanged();
                return this;
            }

            @Override
            public orderingByLocale getLocale() {
                orderingByLocale result = orderingByLocale.valueOf(this.locale);
                return result == null ? orderingByLocale.UNRECOGNIZED : result;
            }

            public Builder setLocale(orderingByLocale value) {
                if (value != null) {
                    this.locale = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearLocale() {
                this.locale = 0;
                onChanged();
                return this;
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
    }
}
