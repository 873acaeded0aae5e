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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class StickerProtos {
    static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    private StickerProtos() {

    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\rSticker.proto\u0012\u0007omo_api\"^\n\fStickerProto\u0012\u0012\n\nsticker_id\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0002 \u0001(\t\u0012\f\n\u0004name\u0018\u0003 \u0001(\t\u0012\r\n\u0005order\u0018\u0004 \u0001(\u0005\u0012\u0010\n\banimated\u0018\u0005 \u0001(\bB7\n omo.redsteedstudios.sdk.internalB\rStickerProtos¢\u0002\u0003OMOb\u0006proto3"};
        StickerProtosDescriptorAssigner assigner = new StickerProtosDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"StickerId", "Url", "Name", "Order", "Animated"});
    }

    public static final class StickerProto extends GeneratedMessageV3 implements StickerProtoOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int STICKER_ID_FIELD_NUMBER = 1;
        private volatile Object stickerId_;
        public static final int URL_FIELD_NUMBER = 2;
        private volatile Object url_;
        public static final int NAME_FIELD_NUMBER = 3;
        private volatile Object name_;
        public static final int ORDER_FIELD_NUMBER = 4;
        private int order_;
        public static final int ANIMATED_FIELD_NUMBER = 5;
        private boolean animated_;
        private byte memoizedInitialized;
        private static final StickerProto DEFAULT_INSTANCE = new StickerProto();
        private static final Parser<StickerProto> PARSER = new StickerProtoParser();

        private StickerProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedInitialized = -1;
        }

        private StickerProto() {
            this.memoizedInitialized = -1;
            this.stickerId_ = "";
            this.url_ = "";
            this.name_ = "";
            this.order_ = 0;
            this.animated_ = false;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private StickerProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.stickerId_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.url_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.name_ = input.readStringRequireUtf8();
                        break;
                    case 32:
                        this.order_ = input.readInt32();
                        break;
                    case 40:
                        this.animated_ = input.readBool();
                        break;
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StickerProtos.descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StickerProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(StickerProtos.StickerProto.class, StickerProtos.StickerProto.Builder.class);
        }

        public String getStickerId() {
            Object ref = this.stickerId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.stickerId_ = s;
                return s;
            }
        }

        public ByteString getStickerIdBytes() {
            Object ref = this.stickerId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.stickerId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.url_ = s;
                return s;
            }
        }

        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.url_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public int getOrder() {
            return this.order_;
        }

        public boolean getAnimated() {
            return this.animated_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getStickerIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.stickerId_);
            }

            if (!this.getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.url_);
            }

            if (!this.getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.name_);
            }

            if (this.order_ != 0) {
                output.writeInt32(4, this.order_);
            }

            if (this.animated_) {
                output.writeBool(5, this.animated_);
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getStickerIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.stickerId_);
                }

                if (!this.getUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.url_);
                }

                if (!this.getNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.name_);
                }

                if (this.order_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.order_);
                }

                if (this.animated_) {
                    size += CodedOutputStream.computeBoolSize(5, this.animated_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof StickerProtos.StickerProto)) {
                return super.equals(obj);
            } else {
                StickerProtos.StickerProto other = (StickerProtos.StickerProto)obj;
                boolean result = true;
                result &= this.getStickerId().equals(other.getStickerId());
                result &= this.getUrl().equals(other.getUrl());
                result &= this.getName().equals(other.getName());
                result &= this.getOrder() == other.getOrder();
                result &= this.getAnimated() == other.getAnimated();
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getStickerId().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getUrl().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getName().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getOrder();
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashBoolean(this.getAnimated());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static StickerProtos.StickerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (StickerProtos.StickerProto)PARSER.parseFrom(data);
        }

        public static StickerProtos.StickerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (StickerProtos.StickerProto)PARSER.parseFrom(data, extensionRegistry);
        }

        public static StickerProtos.StickerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (StickerProtos.StickerProto)PARSER.parseFrom(data);
        }

        public static StickerProtos.StickerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (StickerProtos.StickerProto)PARSER.parseFrom(data, extensionRegistry);
        }

        public static StickerProtos.StickerProto parseFrom(InputStream input) throws IOException {
            return (StickerProtos.StickerProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StickerProtos.StickerProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (StickerProtos.StickerProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StickerProtos.StickerProto parseDelimitedFrom(InputStream input) throws IOException {
            return (StickerProtos.StickerProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StickerProtos.StickerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (StickerProtos.StickerProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StickerProtos.StickerProto parseFrom(CodedInputStream input) throws IOException {
            return (StickerProtos.StickerProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StickerProtos.StickerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (StickerProtos.StickerProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public StickerProtos.StickerProto.Builder newBuilderForType() {
            return newBuilder();
        }

        public static StickerProtos.StickerProto.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StickerProtos.StickerProto.Builder newBuilder(StickerProtos.StickerProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public StickerProtos.StickerProto.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new StickerProtos.StickerProto.Builder() : (new StickerProtos.StickerProto.Builder()).mergeFrom(this);
        }

        protected StickerProtos.StickerProto.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StickerProtos.StickerProto.Builder(parent);
        }

        public static StickerProtos.StickerProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StickerProtos.StickerProto> parser() {
            return PARSER;
        }

        public Parser<StickerProtos.StickerProto> getParserForType() {
            return PARSER;
        }

        public StickerProtos.StickerProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<StickerProtos.StickerProto.Builder> implements StickerProtos.StickerProtoOrBuilder {
            private Object stickerId_ = "";
            private Object url_ = "";
            private Object name_ = "";
            private int order_;
            private boolean animated_;

            public static final Descriptors.Descriptor getDescriptor() {
                return StickerProtos.descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StickerProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(StickerProtos.StickerProto.class, StickerProtos.StickerProto.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public StickerProtos.StickerProto.Builder clear() {
                super.clear();
                this.stickerId_ = "";
                this.url_ = "";
                this.name_ = "";
                this.order_ = 0;
                this.animated_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return StickerProtos.descriptor;
            }

            public StickerProtos.StickerProto getDefaultInstanceForType() {
                return StickerProtos.StickerProto.getDefaultInstance();
            }

            public StickerProtos.StickerProto build() {
                StickerProtos.StickerProto result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public StickerProtos.StickerProto buildPartial() {
                StickerProtos.StickerProto result = new StickerProtos.StickerProto(this);
                result.stickerId_ = this.stickerId_;
                result.url_ = this.url_;
                result.name_ = this.name_;
                result.order_ = this.order_;
                result.animated_ = this.animated_;
                this.onBuilt();
                return result;
            }

            public StickerProtos.StickerProto.Builder clone() {
                return (StickerProtos.StickerProto.Builder)super.clone();
            }

            public StickerProtos.StickerProto.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (StickerProtos.StickerProto.Builder)super.setField(field, value);
            }

            public StickerProtos.StickerProto.Builder clearField(Descriptors.FieldDescriptor field) {
                return (StickerProtos.StickerProto.Builder)super.clearField(field);
            }

            public StickerProtos.StickerProto.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (StickerProtos.StickerProto.Builder)super.clearOneof(oneof);
            }

            public StickerProtos.StickerProto.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (StickerProtos.StickerProto.Builder)super.setRepeatedField(field, index, value);
            }

            public StickerProtos.StickerProto.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (StickerProtos.StickerProto.Builder)super.addRepeatedField(field, value);
            }

            public StickerProtos.StickerProto.Builder mergeFrom(Message other) {
                if (other instanceof StickerProtos.StickerProto) {
                    return this.mergeFrom((StickerProtos.StickerProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public StickerProtos.StickerProto.Builder mergeFrom(StickerProtos.StickerProto other) {
                if (other == StickerProtos.StickerProto.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getStickerId().isEmpty()) {
                        this.stickerId_ = other.stickerId_;
                        this.onChanged();
                    }

                    if (!other.getUrl().isEmpty()) {
                        this.url_ = other.url_;
                        this.onChanged();
                    }

                    if (!other.getName().isEmpty()) {
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (other.getOrder() != 0) {
                        this.setOrder(other.getOrder());
                    }

                    if (other.getAnimated()) {
                        this.setAnimated(other.getAnimated());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public StickerProtos.StickerProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                StickerProtos.StickerProto parsedMessage = null;

                try {
                    parsedMessage = (StickerProtos.StickerProto)StickerProtos.StickerProto.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StickerProtos.StickerProto)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getStickerId() {
                Object ref = this.stickerId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.stickerId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getStickerIdBytes() {
                Object ref = this.stickerId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.stickerId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public StickerProtos.StickerProto.Builder setStickerId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.stickerId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public StickerProtos.StickerProto.Builder setStickerIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.stickerId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public StickerProtos.StickerProto.Builder clearStickerId() {
                this.stickerId_ = StickerProtos.StickerProto.getDefaultInstance().getStickerId();
                this.onChanged();
                return this;
            }

            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.url_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.url_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public StickerProtos.StickerProto.Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.url_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public StickerProtos.StickerProto.Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.url_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public StickerProtos.StickerProto.Builder clearUrl() {
                this.url_ = StickerProtos.StickerProto.getDefaultInstance().getUrl();
                this.onChanged();
                return this;
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public StickerProtos.StickerProto.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public StickerProtos.StickerProto.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public StickerProtos.StickerProto.Builder clearName() {
                this.name_ = StickerProtos.StickerProto.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public int getOrder() {
                return this.order_;
            }

            public StickerProtos.StickerProto.Builder setOrder(int value) {
                this.order_ = value;
                this.onChanged();
                return this;
            }

            public StickerProtos.StickerProto.Builder clearOrder() {
                this.order_ = 0;
                this.onChanged();
                return this;
            }

            public boolean getAnimated() {
                return this.animated_;
            }

            public StickerProtos.StickerProto.Builder setAnimated(boolean value) {
                this.animated_ = value;
                this.onChanged();
                return this;
            }

            public StickerProtos.StickerProto.Builder clearAnimated() {
                this.animated_ = false;
                this.onChanged();
                return this;
            }

            public final StickerProtos.StickerProto.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final StickerProtos.StickerProto.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface StickerProtoOrBuilder extends MessageOrBuilder {
        String getStickerId();

        ByteString getStickerIdBytes();

        String getUrl();

        ByteString getUrlBytes();

        String getName();

        ByteString getNameBytes();

        int getOrder();

        boolean getAnimated();
    }
}
