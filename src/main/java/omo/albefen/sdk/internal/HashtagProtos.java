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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HashtagProtos {
    static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor hashtagListResponseDescriptor;
    private static final Descriptors.Descriptor hashtagProtoDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable hashtagListResponseAccessorTable;

    private static final GeneratedMessageV3.FieldAccessorTable hashtagProtoAccessorTable;

    static {
        // Serialized descriptor of Hashtag.proto, which depends on Utility.proto
        String[] descriptorData = {"\n\rHashtag.proto\u0012\u0007omo_api\u001a\rUtility.proto\"1\n\fHashtagProto\u0012\u0012\n\nhashtag_id\u0018\u0001 \u0001(\t\u0012\r\n\u0005label\u0018\u0002 \u0001(\t\"o\n\u0013HashtagListResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012%\n\u0006result\u0018\u0003 \u0003(\u000b2\u0015.omo_api.HashtagProtoB7\n omo.redsteedstudios.sdk.internalB\rHashtagProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        HashtagProtosDescriptorAssigner assigner = new HashtagProtosDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] { UtilityProtos.getDescriptor() }, assigner);
        hashtagProtoDescriptor=getDescriptor().getMessageTypes().get(0);
        hashtagProtoAccessorTable = new GeneratedMessageV3.FieldAccessorTable(hashtagProtoDescriptor,
                new String[] { "HashtagId", "Label", });
        hashtagListResponseDescriptor=getDescriptor().getMessageTypes().get(1);
        hashtagListResponseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(hashtagListResponseDescriptor,
                new String[] { "IsSuccess", "Error", "Result", });
        UtilityProtos.getDescriptor();
    }

    private HashtagProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)paramExtensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class HashtagListResponse extends GeneratedMessageV3 implements HashtagProtos.HashtagListResponseOrBuilder{

        public static final class Builder extends GeneratedMessageV3.Builder<HashtagListResponse.Builder> implements HashtagProtos.HashtagListResponseOrBuilder {
            private int bitField;

            private boolean isSuccess;

            private UtilityProtos.Error error = null;
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder;

            private List<HashtagProtos.HashtagProto> resultList =Collections.emptyList();
            private RepeatedFieldBuilderV3<HashtagProtos.HashtagProto, HashtagProtos.HashtagProto.Builder, HashtagProtos.HashtagProtoOrBuilder> resultBuilder;

            public static final Descriptors.Descriptor getDescriptor() {
                return HashtagProtos.hashtagListResponseDescriptor;
            }

            private void ensureResultIsMutable() {
                if ((this.bitField&4)!=4) {
                    this.resultList=new ArrayList<>(this.resultList);
                    this.bitField|=4;
                }
            }

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder==null) {
                    this.errorBuilder=new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    this.error=null;
                }
                return this.errorBuilder;
            }

            private RepeatedFieldBuilderV3<HashtagProtos.HashtagProto, HashtagProtos.HashtagProto.Builder, HashtagProtos.HashtagProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder==null) {
                    this.resultBuilder=new RepeatedFieldBuilderV3<>(this.resultList, ((this.bitField&4)==4), getParentForChildren(), isClean());
                    this.resultList=null;
                }
                return this.resultBuilder;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                    getResultFieldBuilder();
            }

            public HashtagProtos.HashtagListResponse.Builder addAllResult(Iterable<? extends HashtagProtos.HashtagProto> values) {
                if (this.resultBuilder==null) {
                    ensureResultIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.resultList);
                    onChanged();
                } else {
                    this.resultBuilder.addAllMessages(values);
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder addResult(HashtagProtos.HashtagProto value) {
                if (this.resultBuilder==null) {
                    if (value==null)
                        throw new NullPointerException();
                    ensureResultIsMutable();
                    this.resultList.add(value);
                    onChanged();
                } else {
                    this.resultBuilder.addMessage(value);
                }
                return this;
            }

            public HashtagProtos.HashtagProto.Builder addResultBuilder() {
                return (HashtagProtos.HashtagProto.Builder)getResultFieldBuilder().addBuilder(HashtagProtos.HashtagProto.getDefaultInstance());
            }

            public HashtagProtos.HashtagListResponse.Builder clearError() {
                if (this.errorBuilder==null) {
                    this.error=null;
                    onChanged();
                } else {
                    this.error=null;
                    this.errorBuilder=null;
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder clearIsSuccess() {
                this.isSuccess=false;
                onChanged();
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder clearResult() {
                if (this.resultBuilder==null) {
                    this.resultList=Collections.emptyList();
                    this.bitField&=-5;
                    onChanged();
                } else {
                    this.resultBuilder.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return HashtagProtos.hashtagListResponseDescriptor;
            }

            public UtilityProtos.Error getError() {
                if (this.errorBuilder==null)
                    return (this.error==null) ? UtilityProtos.Error.getDefaultInstance() : this.error;
                return (UtilityProtos.Error)this.errorBuilder.getMessage();
            }

            public UtilityProtos.Error.Builder getErrorBuilder() {
                onChanged();
                return (UtilityProtos.Error.Builder)getErrorFieldBuilder().getBuilder();
            }

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (this.errorBuilder!=null)
                    return (UtilityProtos.ErrorOrBuilder)this.errorBuilder.getMessageOrBuilder();
                return (this.error==null) ? UtilityProtos.Error.getDefaultInstance() : this.error;
            }

            public boolean getIsSuccess() {
                return this.isSuccess;
            }

            public HashtagProtos.HashtagProto getResult(int index) {
                if (this.resultBuilder==null)
                    return this.resultList.get(index);
                return (HashtagProtos.HashtagProto)this.resultBuilder.getMessage(index);
            }

            public HashtagProtos.HashtagProto.Builder getResultBuilder(int index) {
                return (HashtagProtos.HashtagProto.Builder)getResultFieldBuilder().getBuilder(index);
            }

            public List<HashtagProtos.HashtagProto.Builder> getResultBuilderList() {
                return getResultFieldBuilder().getBuilderList();
            }

            public int getResultCount() {
                if (this.resultBuilder==null)
                    return this.resultList.size();
                return this.resultBuilder.getCount();
            }

            public List<HashtagProtos.HashtagProto> getResultList() {
                if (this.resultBuilder==null)
                    return Collections.unmodifiableList(this.resultList);
                return this.resultBuilder.getMessageList();
            }

            public HashtagProtos.HashtagProtoOrBuilder getResultOrBuilder(int index) {
                if (this.resultBuilder==null)
                    return this.resultList.get(index);
                return (HashtagProtos.HashtagProtoOrBuilder)this.resultBuilder.getMessageOrBuilder(index);
            }

            public List<? extends HashtagProtos.HashtagProtoOrBuilder> getResultOrBuilderList() {
                if (this.resultBuilder!=null)
                    return this.resultBuilder.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.resultList);
            }

            public boolean hasError() {
                return (this.errorBuilder!=null || this.error!=null);
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HashtagProtos.hashtagListResponseAccessorTable.ensureFieldAccessorsInitialized(HashtagProtos.HashtagListResponse.class,
                        HashtagProtos.HashtagListResponse.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public HashtagProtos.HashtagListResponse.Builder mergeError(UtilityProtos.Error value) {
                if (this.errorBuilder==null) {
                    if (this.error!=null) {
                        this.error=((UtilityProtos.Error.Builder)UtilityProtos.Error.newBuilder(this.error).mergeFrom(value)).buildPartial();
                    } else {
                        this.error=value;
                    }
                    onChanged();
                } else {
                    this.errorBuilder.mergeFrom(value);
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder removeResult(int index) {
                if (this.resultBuilder==null) {
                    ensureResultIsMutable();
                    this.resultList.remove(index);
                    onChanged();
                } else {
                    this.resultBuilder.remove(index);
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder setError(UtilityProtos.Error value) {
                if (this.errorBuilder==null) {
                    if (value==null)
                        throw new NullPointerException();
                    this.error=value;
                    onChanged();
                } else {
                    this.errorBuilder.setMessage(value);
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder setIsSuccess(boolean value) {
                this.isSuccess=value;
                onChanged();
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder setResult(int index, HashtagProtos.HashtagProto value) {
                if (this.resultBuilder==null) {
                    if (value==null)
                        throw new NullPointerException();
                    ensureResultIsMutable();
                    this.resultList.set(index, value);
                    onChanged();
                } else {
                    this.resultBuilder.setMessage(index, value);
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public HashtagProtos.HashtagListResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (HashtagProtos.HashtagListResponse.Builder)super.addRepeatedField(field, value);
            }

            public HashtagProtos.HashtagListResponse build() {
                HashtagProtos.HashtagListResponse result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            public HashtagProtos.HashtagListResponse buildPartial() {
                HashtagProtos.HashtagListResponse result = new HashtagProtos.HashtagListResponse(this);
                int from_bitField = this.bitField;
                result.isSuccess=this.isSuccess;
                if (this.errorBuilder==null) {
                    result.error=this.error;
                } else {
                    result.error=(UtilityProtos.Error)this.errorBuilder.build();
                }
                if (this.resultBuilder==null) {
                    if ((this.bitField&0x4)==4) {
                        this.resultList=Collections.unmodifiableList(this.resultList);
                        this.bitField&=-5;
                    }
                    result.resultList=this.resultList;
                } else {
                    result.resultList=this.resultBuilder.build();
                }
                result.bitField=0;
                onBuilt();
                return result;
            }

            public HashtagProtos.HashtagListResponse.Builder clearField(Descriptors.FieldDescriptor field) {
                return (HashtagProtos.HashtagListResponse.Builder)super.clearField(field);
            }

            public HashtagProtos.HashtagListResponse getDefaultInstanceForType() {
                return HashtagProtos.HashtagListResponse.getDefaultInstance();
            }

            public HashtagProtos.HashtagListResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (HashtagProtos.HashtagListResponse.Builder)super.setField(field, value);
            }

            public HashtagProtos.HashtagListResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (HashtagProtos.HashtagListResponse.Builder)super.setRepeatedField(field, index, value);
            }

            public HashtagProtos.HashtagProto.Builder addResultBuilder(int index) {
                return (HashtagProtos.HashtagProto.Builder)getResultFieldBuilder().addBuilder(index, HashtagProtos.HashtagProto.getDefaultInstance());
            }

            public HashtagProtos.HashtagListResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (HashtagProtos.HashtagListResponse.Builder)super.clearOneof(oneof);
            }

            public HashtagProtos.HashtagListResponse.Builder clear() {
                super.clear();
                this.isSuccess=false;
                if (this.errorBuilder==null) {
                    this.error=null;
                } else {
                    this.error=null;
                    this.errorBuilder=null;
                }
                if (this.resultBuilder==null) {
                    this.resultList=Collections.emptyList();
                    this.bitField&=-5;
                } else {
                    this.resultBuilder.clear();
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder setError(UtilityProtos.Error.Builder builderForValue) {
                if (this.errorBuilder==null) {
                    this.error=builderForValue.build();
                    onChanged();
                } else {
                    this.errorBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public HashtagProtos.HashtagListResponse.Builder addResult(int index, HashtagProtos.HashtagProto value) {
                if (this.resultBuilder==null) {
                    if (value==null)
                        throw new NullPointerException();
                    ensureResultIsMutable();
                    this.resultList.add(index, value);
                    onChanged();
                } else {
                    this.resultBuilder.addMessage(index, value);
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder clone() {
                return (HashtagProtos.HashtagListResponse.Builder)super.clone();
            }

            public HashtagProtos.HashtagListResponse.Builder mergeFrom(Message other) {
                if (other instanceof HashtagProtos.HashtagListResponse)
                    return mergeFrom((HashtagProtos.HashtagListResponse)other);
                super.mergeFrom(other);
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder setResult(int index, HashtagProtos.HashtagProto.Builder builderForValue) {
                if (this.resultBuilder==null) {
                    ensureResultIsMutable();
                    this.resultList.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.resultBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder mergeFrom(HashtagProtos.HashtagListResponse other) {
                if (other==HashtagProtos.HashtagListResponse.getDefaultInstance())
                    return this;
                if (other.getIsSuccess())
                    setIsSuccess(other.getIsSuccess());
                if (other.hasError())
                    mergeError(other.getError());
                if (this.resultBuilder==null) {
                    if (!other.resultList.isEmpty()) {
                        if (this.resultList.isEmpty()) {
                            this.resultList=other.resultList;
                            this.bitField&=-5;
                        } else {
                            ensureResultIsMutable();
                            this.resultList.addAll(other.resultList);
                        }
                        onChanged();
                    }
                } else if (!other.resultList.isEmpty()) {
                    if (this.resultBuilder.isEmpty()) {
                        this.resultBuilder.dispose();
                        this.resultBuilder=null;
                        this.resultList=other.resultList;
                        this.bitField&=-5;
                        this
                                .resultBuilder=GeneratedMessageV3.alwaysUseFieldBuilders ? getResultFieldBuilder() : null;
                    } else {
                        this.resultBuilder.addAllMessages(other.resultList);
                    }
                }
                onChanged();
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder addResult(HashtagProtos.HashtagProto.Builder builderForValue) {
                if (this.resultBuilder==null) {
                    ensureResultIsMutable();
                    this.resultList.add(builderForValue.build());
                    onChanged();
                } else {
                    this.resultBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder addResult(int index, HashtagProtos.HashtagProto.Builder builderForValue) {
                if (this.resultBuilder==null) {
                    ensureResultIsMutable();
                    this.resultList.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.resultBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public HashtagProtos.HashtagListResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HashtagProtos.HashtagListResponse parsedMessage = null;
                try {
                    parsedMessage = (HashtagProtos.HashtagListResponse)HashtagProtos.HashtagListResponse.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HashtagProtos.HashtagListResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage!=null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public final HashtagProtos.HashtagListResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final HashtagProtos.HashtagListResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static HashtagListResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HashtagProtos.hashtagListResponseDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static HashtagListResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
        }

        public static HashtagListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (HashtagListResponse)parser.parseFrom(data);
        }

        public static Parser<HashtagListResponse> parser() {
            return parser;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HashtagListResponse)) {
                return super.equals(obj);
            }
            HashtagListResponse other = (HashtagListResponse)obj;
            boolean result=true;
            result=(result && getIsSuccess() == other.getIsSuccess());
            result=(result && hasError() == other.hasError());
            if (hasError())
                result=(result && getError().equals(other.getError()));
            result=(result && getResultList().equals(other.getResultList()));
            return result;
        }

        public UtilityProtos.Error getError() {
            return (this.error == null) ? UtilityProtos.Error.getDefaultInstance() : this.error;
        }

        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public boolean getIsSuccess() {
            return this.isSuccess;
        }

        public Parser<HashtagListResponse> getParserForType() {
            return parser;
        }

        public HashtagProtos.HashtagProto getResult(int index) {
            return this.resultList.get(index);
        }

        public int getResultCount() {
            return this.resultList.size();
        }

        public List<HashtagProtos.HashtagProto> getResultList() {
            return this.resultList;
        }

        public HashtagProtos.HashtagProtoOrBuilder getResultOrBuilder(int index) {
            return this.resultList.get(index);
        }

        public List<? extends HashtagProtos.HashtagProtoOrBuilder> getResultOrBuilderList() {
            return this.resultList;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size!=-1)
                return size;
            size=0;
            if (this.isSuccess)
                size+=CodedOutputStream.computeBoolSize(1, this.isSuccess);
            if (this.error!=null)
                size+=CodedOutputStream.computeMessageSize(2, getError());
            for (int i = 0; i<this.resultList.size(); i++)
                size+=CodedOutputStream.computeMessageSize(3, this.resultList.get(i));
            this.memoizedSize=size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean hasError() {
            return (this.error!=null);
        }

        public int hashCode() {
            int h = this.memoizedHashCode;
            if (h!=0)
                return h;
            h=779+getDescriptorForType().hashCode();
            h=37*h+1;
            h=53*h+Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                h=37*h+2;
                h=53*h+getError().hashCode();
            }
            if (getResultCount()>0) {
                h=37*h+3;
                h=53*h+getResultList().hashCode();
            }
            h=29*h+this.unknownFields.hashCode();
            this.memoizedHashCode=h;
            return h;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HashtagProtos.hashtagListResponseAccessorTable.ensureFieldAccessorsInitialized(HashtagProtos.HashtagListResponse.class,
                    HashtagProtos.HashtagListResponse.Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized==1)
                return true;
            if (isInitialized==0)
                return false;
            this.memoizedIsInitialized=1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.isSuccess)
                output.writeBool(1, this.isSuccess);
            if (this.error!=null)
                output.writeMessage(2, getError());
            for (int i = 0; i<this.resultList.size(); i++)
                output.writeMessage(3, this.resultList.get(i));
        }

        public static Builder newBuilder(HashtagListResponse prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public static HashtagListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HashtagListResponse)parser.parseFrom(data, (ExtensionRegistryLite)extensionRegistry);
        }

        private HashtagListResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static HashtagListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
        }

        public static HashtagListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (HashtagListResponse)parser.parseFrom(data);
        }

        public HashtagListResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder toBuilder() {
            return (this==defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public static HashtagListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HashtagListResponse)parser.parseFrom(data, (ExtensionRegistryLite)extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        private static final HashtagListResponse defaultInstance = new HashtagListResponse();

        private static final Parser<HashtagListResponse> parser = new HashtagListResponseParser();
        public static final int ERROR_FIELD_NUMBER = 2;

        public static final int IS_SUCCESS_FIELD_NUMBER = 1;

        public static final int RESULT_FIELD_NUMBER = 3;

        private static final long serialVersionUID = 0L;

        private int bitField;

        private boolean isSuccess;

        private UtilityProtos.Error error;

        private List<HashtagProtos.HashtagProto> resultList;

        private byte memoizedIsInitialized = -1;

        private HashtagListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag!=0) {
                        if (tag==8) {
                            this.isSuccess=input.readBool();
                            continue;
                        }
                        if (tag==18) {
                            UtilityProtos.Error.Builder subBuilder = null;
                            if (this.error!=null)
                                subBuilder=this.error.toBuilder();
                            this.error=(UtilityProtos.Error)input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder!=null) {
                                subBuilder.mergeFrom(this.error);
                                this.error=subBuilder.buildPartial();
                            }
                            continue;
                        }
                        if (tag==26) {
                            if ((mutable_bitField0_&0x4)!=4) {
                                this.resultList=new ArrayList<>();
                                mutable_bitField0_|=0x4;
                            }
                            this.resultList.add((HashtagProtos.HashtagProto)input.readMessage(HashtagProtos.HashtagProto.parser(), extensionRegistry));
                            continue;
                        }
                        if (input.skipField(tag))
                            continue;
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_&0x4)==4)
                    this.resultList = Collections.unmodifiableList(this.resultList);
                makeExtensionsImmutable();
            }
        }

        private HashtagListResponse() {
            this.isSuccess=false;
            this.resultList=Collections.emptyList();
        }

        public static HashtagListResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static HashtagListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }

        public static HashtagListResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static HashtagListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }
    }

    public static final class HashtagProto extends GeneratedMessageV3 implements HashtagProtoOrBuilder {

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HashtagProtoOrBuilder {
            private Object hashtagId = "";

            private Object label = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return HashtagProtos.hashtagProtoDescriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders);
            }

            public Builder clearHashtagId() {
                this.hashtagId=HashtagProtos.HashtagProto.getDefaultInstance().getHashtagId();
                onChanged();
                return this;
            }

            public Builder clearLabel() {
                this.label=HashtagProtos.HashtagProto.getDefaultInstance().getLabel();
                onChanged();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return HashtagProtos.hashtagProtoDescriptor;
            }

            public String getHashtagId() {
                Object ref = this.hashtagId;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.hashtagId = str;
                    return str;
                }
                return (String)ref;
            }

            public ByteString getHashtagIdBytes() {
                Object ref = this.hashtagId;
                if (ref instanceof String) {
                    ByteString bs = ByteString.copyFromUtf8((String)ref);
                    this.hashtagId = bs;
                    return bs;
                }
                return (ByteString)ref;
            }

            public String getLabel() {
                Object ref = this.label;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.label = str;
                    return str;
                }
                return (String)ref;
            }

            public ByteString getLabelBytes() {
                Object ref = this.label;
                if (ref instanceof String) {
                    ByteString bs = ByteString.copyFromUtf8((String)ref);
                    this.label = bs;
                    return bs;
                }
                return (ByteString)ref;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HashtagProtos.hashtagProtoAccessorTable.ensureFieldAccessorsInitialized(HashtagProtos.HashtagProto.class,
                        HashtagProtos.HashtagProto.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder setHashtagId(String value) {
                if (value==null)
                    throw new NullPointerException();
                this.hashtagId=value;
                onChanged();
                return this;
            }

            public Builder setHashtagIdBytes(ByteString value) {
                if (value==null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.hashtagId=value;
                onChanged();
                return this;
            }

            public Builder setLabel(String value) {
                if (value==null)
                    throw new NullPointerException();
                this.label=value;
                onChanged();
                return this;
            }

            public Builder setLabelBytes(ByteString value) {
                if (value==null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.label=value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public HashtagProtos.HashtagProto build() {
                HashtagProtos.HashtagProto result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            public HashtagProtos.HashtagProto buildPartial() {
                HashtagProtos.HashtagProto result = new HashtagProtos.HashtagProto(this);
                result.hashtagId=hashtagId;
                result.label=label;
                onBuilt();
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public HashtagProtos.HashtagProto getDefaultInstanceForType() {
                return HashtagProtos.HashtagProto.getDefaultInstance();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder clear() {
                super.clear();
                this.hashtagId="";
                this.label="";
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof HashtagProtos.HashtagProto)
                    return mergeFrom((HashtagProtos.HashtagProto)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(HashtagProtos.HashtagProto other) {
                if (other==HashtagProtos.HashtagProto.getDefaultInstance())
                    return this;
                if (!other.getHashtagId().isEmpty()) {
                    this.hashtagId=other.hashtagId;
                    onChanged();
                }
                if (!other.getLabel().isEmpty()) {
                    this.label=other.label;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HashtagProtos.HashtagProto parsedMessage = null;
                try {
                    parsedMessage = (HashtagProtos.HashtagProto)HashtagProtos.HashtagProto.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HashtagProtos.HashtagProto)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage!=null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static HashtagProto getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HashtagProtos.hashtagProtoDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static HashtagProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
        }

        public static HashtagProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (HashtagProto)parser.parseFrom(data);
        }

        public static Parser<HashtagProto> parser() {
            return parser;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HashtagProto)) {
                return super.equals(obj);
            }
            HashtagProto other = (HashtagProto)obj;
            boolean result = true;
            result=(result && getHashtagId().equals(other.getHashtagId()));
            result=(result && getLabel().equals(other.getLabel()));
            return result;
        }

        public String getHashtagId() {
            Object ref = this.hashtagId;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.hashtagId=s;
            return s;
        }

        public ByteString getHashtagIdBytes() {
            Object ref = this.hashtagId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.hashtagId=b;
                return b;
            }
            return (ByteString)ref;
        }

        public String getLabel() {
            Object ref = this.label;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.label=s;
            return s;
        }

        public ByteString getLabelBytes() {
            Object ref = this.label;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.label=b;
                return b;
            }
            return (ByteString)ref;
        }

        public Parser<HashtagProto> getParserForType() {
            return parser;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size!=-1)
                return size;
            size=0;
            if (!getHashtagIdBytes().isEmpty())
                size+=GeneratedMessageV3.computeStringSize(1, this.hashtagId);
            if (!getLabelBytes().isEmpty())
                size+=GeneratedMessageV3.computeStringSize(2, this.label);
            this.memoizedSize=size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public int hashCode() {
            int h = this.memoizedHashCode;
            if (h!=0)
                return h;
            h=779+getDescriptorForType().hashCode();
            h=37*h+1;
            h=53*h+getHashtagId().hashCode();
            h=37*h+2;
            h=53*h+getLabel().hashCode();
            h=29*h+this.unknownFields.hashCode();
            this.memoizedHashCode=h;
            return h;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HashtagProtos.hashtagProtoAccessorTable.ensureFieldAccessorsInitialized(HashtagProtos.HashtagProto.class,
                    HashtagProtos.HashtagProto.Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized==1)
                return true;
            if (isInitialized==0)
                return false;
            this.memoizedIsInitialized=1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getHashtagIdBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 1, this.hashtagId);
            if (!getLabelBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 2, this.label);
        }

        public static Builder newBuilder(HashtagProto prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public static HashtagProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HashtagProto)parser.parseFrom(data, (ExtensionRegistryLite)extensionRegistry);
        }

        private HashtagProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static HashtagProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
        }

        public static HashtagProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (HashtagProto)parser.parseFrom(data);
        }

        public HashtagProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder toBuilder() {
            return (this==defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public static HashtagProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HashtagProto)parser.parseFrom(data, (ExtensionRegistryLite)extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        private static final HashtagProto defaultInstance = new HashtagProto();

        private static final Parser<HashtagProto> parser = new HashtagProtoParser();

        public static final int HASHTAG_ID_FIELD_NUMBER = 1;

        public static final int LABEL_FIELD_NUMBER = 2;

        private static final long serialVersionUID = 0L;

        private volatile Object hashtagId;

        private volatile Object label;

        private byte memoizedIsInitialized = -1;

        private HashtagProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag!=0) {
                        if (tag==10) {
                            this.hashtagId=input.readStringRequireUtf8();
                            continue;
                        }
                        if (tag==18) {
                            this.label=input.readStringRequireUtf8();
                            continue;
                        }
                        if (input.skipField(tag))
                            continue;
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private HashtagProto() {
            this.hashtagId="";
            this.label="";
        }

        public static HashtagProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static HashtagProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }

        public static HashtagProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static HashtagProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }
    }

    public static interface HashtagListResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        HashtagProtos.HashtagProto getResult(int param1Int);

        int getResultCount();

        List<HashtagProtos.HashtagProto> getResultList();

        HashtagProtos.HashtagProtoOrBuilder getResultOrBuilder(int param1Int);

        List<? extends HashtagProtos.HashtagProtoOrBuilder> getResultOrBuilderList();

        boolean hasError();
    }

    public static interface HashtagProtoOrBuilder extends MessageOrBuilder {
        String getHashtagId();

        ByteString getHashtagIdBytes();

        String getLabel();

        ByteString getLabelBytes();
    }
}
