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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class UtmProtos {
    private static final Descriptors.Descriptor messageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData =  {"\n\tUtm.proto\u0012\u0007omo_api\u001a\rUtility.proto\"[\n\butmProto\u0012\u000e\n\u0006source\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006medium\u0018\u0002 \u0001(\t\u0012\u0010\n\bcampaign\u0018\u0003 \u0001(\t\u0012\f\n\u0004term\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0005 \u0001(\tB3\n omo.redsteedstudios.sdk.internalB\tUtmProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        UtmProtosDescriptorAssigner assigner = new UtmProtosDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, assigner);
        messageDescriptor = UtmProtos.getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(UtmProtos.messageDescriptor, new String[]{"Source", "Medium", "Campaign", "Term", "Content"});
        UtilityProtos.getDescriptor();
    }

    private UtmProtos() {
        super();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return UtmProtos.fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        UtmProtos.registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class utmProto extends GeneratedMessageV3 implements utmProtoOrBuilder {
        public static final int CAMPAIGN_FIELD_NUMBER = 3;
        public static final int CONTENT_FIELD_NUMBER = 5;
        public static final int MEDIUM_FIELD_NUMBER = 2;
        public static final int SOURCE_FIELD_NUMBER = 1;
        public static final int TERM_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final utmProto defaultInstance;
        private static final Parser<utmProto> messageParser;
        private volatile Object campaign;
        private volatile Object content;
        private volatile Object medium;
        private byte memoizedIsInitialized;
        private volatile Object source;
        private volatile Object term;

        static {
            defaultInstance = new utmProto();
            messageParser = new UtmProtoParser();
        }

        private utmProto() {
            super();
            this.memoizedIsInitialized = -1;
            this.source = "";
            this.medium = "";
            this.campaign = "";
            this.term = "";
            this.content = "";
        }

        private utmProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            this.source = input.readStringRequireUtf8();
                            break;
                        }
                        case 18: {
                            this.medium = input.readStringRequireUtf8();
                            break;
                        }
                        case 26: {
                            this.campaign = input.readStringRequireUtf8();
                            break;
                        }
                        case 34: {
                            this.term = input.readStringRequireUtf8();
                            break;
                        }
                        case 42: {
                            this.content = input.readStringRequireUtf8();
                            break;
                        }
                        default: {
                            if(!input.skipField(tag)) {
                                done = true;
                            }

                            break;
                        }
                    }
                }
            }
            catch(InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch(IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
            finally {
                this.makeExtensionsImmutable();
            }

        }

        private utmProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static utmProto getDefaultInstance() {
            return utmProto.defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UtmProtos.messageDescriptor;
        }

        public static Builder newBuilder() {
            return utmProto.defaultInstance.toBuilder();
        }

        public static Builder newBuilder(utmProto prototype) {
            return utmProto.defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public static utmProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(utmProto.messageParser, input);
        }

        public static utmProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(utmProto.messageParser, input, extensionRegistry);
        }

        public static utmProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return utmProto.messageParser.parseFrom(data);
        }

        public static utmProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return utmProto.messageParser.parseFrom(data, extensionRegistry);
        }

        public static utmProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(utmProto.messageParser, input);
        }

        public static utmProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(utmProto.messageParser, input, extensionRegistry);
        }

        public static utmProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(utmProto.messageParser, input);
        }

        public static utmProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(utmProto.messageParser, input, extensionRegistry);
        }

        public static utmProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return utmProto.messageParser.parseFrom(data);
        }

        public static utmProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return utmProto.messageParser.parseFrom(data, extensionRegistry);
        }

        public static Parser<utmProto> parser() {
            return utmProto.messageParser;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if(obj != this) {
                if(!(obj instanceof utmProto)) {
                    return super.equals(obj);
                }

                if(this.getSource().equals(((utmProto)obj).getSource()) && this.getMedium().equals(((utmProto)obj).getMedium()) && this.getCampaign().equals(((utmProto)obj).getCampaign()) && this.getTerm().equals(((utmProto)obj).getTerm()) && this.getContent().equals(((utmProto)obj).getContent())) {
                    return result;
                }

                result = false;
            }

            return result;
        }

        @Override
        public String getCampaign() {
            Object ref = this.campaign;
            if((ref instanceof String)) {
                return (String)ref;
            }

            String s = ((ByteString)ref).toStringUtf8();
            this.campaign = s;
            return s;
        }

        @Override
        public ByteString getCampaignBytes() {
            Object ref = this.campaign;
            if((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                this.campaign = bytes;
                return bytes;
            }

            return (ByteString)ref;
        }

        @Override
        public utmProto getDefaultInstanceForType() {
            return utmProto.defaultInstance;
        }

        @Override
        public String getContent() {
            Object ref = this.content;
            if((ref instanceof String)) {
                return (String)ref;
            }

            String s = ((ByteString)ref).toStringUtf8();
            this.content = s;
            return s;
        }

        @Override
        public ByteString getContentBytes() {
            Object ref = this.content;
            if((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                this.content = bytes;
                return bytes;
            }

            return (ByteString)ref;
        }

        @Override
        public String getMedium() {
            Object ref = this.medium;
            if((ref instanceof String)) {
                return (String)ref;
            }

            String s = ((ByteString)ref).toStringUtf8();
            this.medium = s;
            return s;
        }

        @Override
        public ByteString getMediumBytes() {
            Object ref = this.medium;
            if((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                this.medium = bytes;
                return bytes;
            }

            return (ByteString)ref;
        }

        @Override
        public Parser<utmProto> getParserForType() {
            return utmProto.messageParser;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            }

            size = 0;
            if(!this.getSourceBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.source);
            }

            if(!this.getMediumBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.medium);
            }

            if(!this.getCampaignBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.campaign);
            }

            if(!this.getTermBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.term);
            }

            if(!this.getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.content);
            }

            this.memoizedSize = size;
            return size;
        }

        @Override
        public String getSource() {
            Object ref = this.source;
            if((ref instanceof String)) {
                return (String)ref;
            }

            String s = ((ByteString)ref).toStringUtf8();
            this.source = s;
            return s;
        }

        @Override
        public ByteString getSourceBytes() {
            Object ref = this.source;
            if((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                this.source = bytes;
                return bytes;
            }

            return (ByteString)ref;
        }

        @Override
        public String getTerm() {
            Object ref = this.term;
            if((ref instanceof String)) {
                return (String)ref;
            }

            String s = ((ByteString)ref).toStringUtf8();
            this.term = s;
            return s;
        }

        @Override
        public ByteString getTermBytes() {
            Object ref = this.term;
            if((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                this.term = bytes;
                return bytes;
            }

            return (ByteString)ref;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public int hashCode() {
            int cached = this.memoizedHashCode;
            if(cached != 0) {
                return cached;
            }

            int hash = (((((((((((779 + this.getDescriptorForType().hashCode()) * 37 + 1) * 53 + this.getSource().hashCode()) * 37 + 2) * 53 + this.getMedium().hashCode()) * 37 + 3) * 53 + this.getCampaign().hashCode()) * 37 + 4) * 53 + this.getTerm().hashCode()) * 37 + 5) * 53 + this.getContent().hashCode()) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override  // com.google.protobuf.GeneratedMessageV3
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return omo.albefen.sdk.internal.UtmProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(omo.albefen.sdk.internal.UtmProtos.utmProto.class, omo.albefen.sdk.internal.UtmProtos.utmProto.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if(initialized == 1) {
                return true;
            }

            if(initialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return utmProto.newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == utmProto.defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if(!this.getSourceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.source);
            }

            if(!this.getMediumBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.medium);
            }

            if(!this.getCampaignBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.campaign);
            }

            if(!this.getTermBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.term);
            }

            if(!this.getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.content);
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<utmProto.Builder> implements utmProtoOrBuilder {
            private Object campaign;
            private Object content;
            private Object medium;
            private Object source;
            private Object term;

            private Builder() {
                super();
                this.source = "";
                this.medium = "";
                this.campaign = "";
                this.term = "";
                this.content = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.source = "";
                this.medium = "";
                this.campaign = "";
                this.term = "";
                this.content = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UtmProtos.messageDescriptor;
            }

            private void maybeForceBuilderInitialization() {
                // this message has no nested message fields to create builders for
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public utmProto build() {
                utmProto result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                return result;
            }

            @Override
            public utmProto buildPartial() {
                utmProto result = new utmProto(this);
                result.source = this.source;
                result.medium = this.medium;
                result.campaign = this.campaign;
                result.term = this.term;
                result.content = this.content;
                this.onBuilt();
                return result;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public Builder clear() {
                super.clear();
                this.source = "";
                this.medium = "";
                this.campaign = "";
                this.term = "";
                this.content = "";
                return this;
            }

            public Builder clearCampaign() {
                this.campaign = utmProto.getDefaultInstance().getCampaign();
                this.onChanged();
                return this;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearContent() {
                this.content = utmProto.getDefaultInstance().getContent();
                this.onChanged();
                return this;
            }

            public Builder clearMedium() {
                this.medium = utmProto.getDefaultInstance().getMedium();
                this.onChanged();
                return this;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public Builder clone() {
                return super.clone();
            }

            public Builder clearSource() {
                this.source = utmProto.getDefaultInstance().getSource();
                this.onChanged();
                return this;
            }

            public Builder clearTerm() {
                this.term = utmProto.getDefaultInstance().getTerm();
                this.onChanged();
                return this;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public String getCampaign() {
                Object ref = this.campaign;
                if((ref instanceof String)) {
                    return (String)ref;
                }

                String s = ((ByteString)ref).toStringUtf8();
                this.campaign = s;
                return s;
            }

            @Override
            public ByteString getCampaignBytes() {
                Object ref = this.campaign;
                if((ref instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                    this.campaign = bytes;
                    return bytes;
                }

                return (ByteString)ref;
            }

            @Override
            public utmProto getDefaultInstanceForType() {
                return utmProto.getDefaultInstance();
            }

            @Override
            public String getContent() {
                Object ref = this.content;
                if((ref instanceof String)) {
                    return (String)ref;
                }

                String s = ((ByteString)ref).toStringUtf8();
                this.content = s;
                return s;
            }

            @Override
            public ByteString getContentBytes() {
                Object ref = this.content;
                if((ref instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                    this.content = bytes;
                    return bytes;
                }

                return (ByteString)ref;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public Descriptors.Descriptor getDescriptorForType() {
                return omo.albefen.sdk.internal.UtmProtos.messageDescriptor;
            }

            @Override
            public String getMedium() {
                Object ref = this.medium;
                if((ref instanceof String)) {
                    return (String)ref;
                }

                String s = ((ByteString)ref).toStringUtf8();
                this.medium = s;
                return s;
            }

            @Override
            public ByteString getMediumBytes() {
                Object ref = this.medium;
                if((ref instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                    this.medium = bytes;
                    return bytes;
                }

                return (ByteString)ref;
            }

            @Override
            public String getSource() {
                Object ref = this.source;
                if((ref instanceof String)) {
                    return (String)ref;
                }

                String s = ((ByteString)ref).toStringUtf8();
                this.source = s;
                return s;
            }

            @Override
            public ByteString getSourceBytes() {
                Object ref = this.source;
                if((ref instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                    this.source = bytes;
                    return bytes;
                }

                return (ByteString)ref;
            }

            @Override
            public String getTerm() {
                Object ref = this.term;
                if((ref instanceof String)) {
                    return (String)ref;
                }

                String s = ((ByteString)ref).toStringUtf8();
                this.term = s;
                return s;
            }

            @Override
            public ByteString getTermBytes() {
                Object ref = this.term;
                if((ref instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                    this.term = bytes;
                    return bytes;
                }

                return (ByteString)ref;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return omo.albefen.sdk.internal.UtmProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(omo.albefen.sdk.internal.UtmProtos.utmProto.class, omo.albefen.sdk.internal.UtmProtos.utmProto.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if(other instanceof utmProto) {
                    return this.mergeFrom(((utmProto)other));
                }

                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(utmProto other) {
                if(other == utmProto.getDefaultInstance()) {
                    return this;
                }

                if(!other.getSource().isEmpty()) {
                    this.source = other.source;
                    this.onChanged();
                }

                if(!other.getMedium().isEmpty()) {
                    this.medium = other.medium;
                    this.onChanged();
                }

                if(!other.getCampaign().isEmpty()) {
                    this.campaign = other.campaign;
                    this.onChanged();
                }

                if(!other.getTerm().isEmpty()) {
                    this.term = other.term;
                    this.onChanged();
                }

                if(!other.getContent().isEmpty()) {
                    this.content = other.content;
                    this.onChanged();
                }

                this.onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                utmProto parsedMessage = null;
                try {
                    parsedMessage = utmProto.messageParser.parsePartialFrom(input, extensionRegistry);
                }
                catch(InvalidProtocolBufferException e) {
                    parsedMessage = (utmProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public Builder setCampaign(String value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.campaign = value;
                this.onChanged();
                return this;
            }

            public Builder setCampaignBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.campaign = value;
                this.onChanged();
                return this;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setContent(String value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.content = value;
                this.onChanged();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.content = value;
                this.onChanged();
                return this;
            }

            public Builder setMedium(String value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.medium = value;
                this.onChanged();
                return this;
            }

            public Builder setMediumBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.medium = value;
                this.onChanged();
                return this;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override  // com.google.protobuf.GeneratedMessageV3$Builder
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setSource(String value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.source = value;
                this.onChanged();
                return this;
            }

            public Builder setSourceBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.source = value;
                this.onChanged();
                return this;
            }

            public Builder setTerm(String value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.term = value;
                this.onChanged();
                return this;
            }

            public Builder setTermBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.term = value;
                this.onChanged();
                return this;
            }
        }

    }

    public interface utmProtoOrBuilder extends MessageOrBuilder {
        String getCampaign();

        ByteString getCampaignBytes();

        String getContent();

        ByteString getContentBytes();

        String getMedium();

        ByteString getMediumBytes();

        String getSource();

        ByteString getSourceBytes();

        String getTerm();

        ByteString getTermBytes();
    }

}
