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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageCategoryProtos {
    private ImageCategoryProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor imageCategoryListResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable imageCategoryListResponseFieldAccessorTable;
    private static final Descriptors.Descriptor imageCategoryProtoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable imageCategoryProtoFieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0013ImageCategory.proto\u0012\u0007omo_api\u001a\rUtility.proto\"=\n\u0012ImageCategoryProto\u0012\u0019\n\u0011image_category_id\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\"{\n\u0019ImageCategoryListResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012+\n\u0006result\u0018\u0003 \u0003(\u000b2\u001b.omo_api.ImageCategoryProtoB=\n omo.redsteedstudios.sdk.internalB\u0013ImageCategoryProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        ImageCategoryProtosDescriptorAssigner assigner = new ImageCategoryProtosDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, assigner);
        imageCategoryProtoDescriptor = getDescriptor().getMessageTypes().get(0);
        imageCategoryProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(imageCategoryProtoDescriptor, new String[]{"ImageCategoryId", "Name"});
        imageCategoryListResponseDescriptor = getDescriptor().getMessageTypes().get(1);
        imageCategoryListResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(imageCategoryListResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
        UtilityProtos.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class ImageCategoryListResponse extends GeneratedMessageV3 implements ImageCategoryListResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final ImageCategoryListResponse defaultInstance;
        private static final Parser<ImageCategoryListResponse> parser;
        private int bitField0;
        private UtilityProtos.Error error;
        private boolean isSuccess;
        private byte memoizedIsInitialized = -1;
        private List<ImageCategoryProtos.ImageCategoryProto> result;

        static {
            defaultInstance = new ImageCategoryListResponse();
            parser = new ImageCategoryListResponseParser();
        }

        private ImageCategoryListResponse() {
            this.isSuccess = false;
            this.result = Collections.emptyList();
        }

        private ImageCategoryListResponse(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            this();
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.isSuccess = input.readBool();
                            break;
                        case 18: {
                            UtilityProtos.Error.Builder subBuilder = null;
                            if (this.error != null) {
                                subBuilder = this.error.toBuilder();
                            }
                            this.error = input.readMessage(UtilityProtos.Error.parser(), registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.error);
                                this.error = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 26:
                            if ((mutableBitField0 & 0x4) != 4) {
                                this.result = new ArrayList<>();
                                mutableBitField0 |= 0x4;
                            }
                            this.result.add(input.readMessage(ImageCategoryProtos.ImageCategoryProto.parser(), registry));
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 0x4) == 4) {
                    this.result = Collections.unmodifiableList(this.result);
                }
                makeExtensionsImmutable();
            }
        }

        private ImageCategoryListResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ImageCategoryListResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return imageCategoryListResponseDescriptor;
        }

        public static ImageCategoryListResponse.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static ImageCategoryListResponse.Builder newBuilder(ImageCategoryListResponse prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public static ImageCategoryListResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (ImageCategoryListResponse) GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
        }

        public static ImageCategoryListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ImageCategoryListResponse) parser.parseFrom(data);
        }

        public static Parser<ImageCategoryListResponse> parser() {
            return parser;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof ImageCategoryListResponse)) {
                return super.equals(object);
            }
            ImageCategoryListResponse other = (ImageCategoryListResponse) object;
            boolean equal;
            if ((getIsSuccess() == other.getIsSuccess()) && (hasError() == other.hasError())) {
                equal = true;
            } else {
                equal = false;
            }
            if (hasError()) {
                equal = equal && getError().equals(other.getError());
            }
            return equal && getResultList().equals(other.getResultList());
        }

        public UtilityProtos.Error getError() {
            return this.error == null ? UtilityProtos.Error.getDefaultInstance() : this.error;
        }

        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public boolean getIsSuccess() {
            return this.isSuccess;
        }

        public ImageCategoryListResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<ImageCategoryListResponse> getParserForType() {
            return parser;
        }

        public ImageCategoryProtos.ImageCategoryProto getResult(int index) {
            return this.result.get(index);
        }

        public int getResultCount() {
            return this.result.size();
        }

        public List<ImageCategoryProtos.ImageCategoryProto> getResultList() {
            return this.result;
        }

        public ImageCategoryProtos.ImageCategoryProtoOrBuilder getResultOrBuilder(int index) {
            return this.result.get(index);
        }

        public List<? extends ImageCategoryProtos.ImageCategoryProtoOrBuilder> getResultOrBuilderList() {
            return this.result;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int index = 0;
            int baseSize = 0;
            if (this.isSuccess) {
                baseSize = 0 + CodedOutputStream.computeBoolSize(1, this.isSuccess);
            }
            size = baseSize;
            if (this.error != null) {
                size = baseSize + CodedOutputStream.computeMessageSize(2, getError());
            }
            while (index < this.result.size()) {
                size += CodedOutputStream.computeMessageSize(3, this.result.get(index));
                index++;
            }
            this.memoizedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean hasError() {
            return this.error != null;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + getDescriptorForType().hashCode();
            int field = hash * 37 + 1;
            hash = field * 53 + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                field = hash * 37 + 2;
                hash = field * 53 + getError().hashCode();
            }
            field = hash;
            if (getResultCount() > 0) {
                field = hash * 37 + 3;
                field = field * 53 + getResultList().hashCode();
            }
            field = field * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = field;
            return field;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return imageCategoryListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ImageCategoryListResponse.class, ImageCategoryListResponse.Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public ImageCategoryListResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        protected ImageCategoryListResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ImageCategoryListResponse.Builder(parent);
        }

        public static ImageCategoryListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return (ImageCategoryListResponse) GeneratedMessageV3.parseDelimitedWithIOException(parser, input, registry);
        }

        public static ImageCategoryListResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ImageCategoryListResponse) parser.parseFrom(data, registry);
        }

        public static ImageCategoryListResponse parseFrom(CodedInputStream input) throws IOException {
            return (ImageCategoryListResponse) GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static ImageCategoryListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (ImageCategoryListResponse) GeneratedMessageV3.parseWithIOException(parser, input, registry);
        }

        public static ImageCategoryListResponse parseFrom(InputStream input) throws IOException {
            return (ImageCategoryListResponse) GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static ImageCategoryListResponse parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return (ImageCategoryListResponse) GeneratedMessageV3.parseWithIOException(parser, input, registry);
        }

        public static ImageCategoryListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ImageCategoryListResponse) parser.parseFrom(data);
        }

        public static ImageCategoryListResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ImageCategoryListResponse) parser.parseFrom(data, registry);
        }

        public ImageCategoryListResponse.Builder toBuilder() {
            if (this == defaultInstance) {
                return new ImageCategoryListResponse.Builder();
            }
            return new ImageCategoryListResponse.Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.isSuccess) {
                output.writeBool(1, this.isSuccess);
            }
            if (this.error != null) {
                output.writeMessage(2, getError());
            }
            for (int i = 0; i < this.result.size(); i++) {
                output.writeMessage(3, this.result.get(i));
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ImageCategoryListResponse.Builder> implements ImageCategoryProtos.ImageCategoryListResponseOrBuilder {
            private int bitField0;
            private boolean isSuccess;
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            private UtilityProtos.Error error = null;
            private RepeatedFieldBuilderV3<ImageCategoryProtos.ImageCategoryProto, ImageCategoryProtos.ImageCategoryProto.Builder, ImageCategoryProtos.ImageCategoryProtoOrBuilder> resultBuilder_;
            private List<ImageCategoryProtos.ImageCategoryProto> result = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ImageCategoryProtos.imageCategoryListResponseDescriptor;
            }

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder_ == null) {
                    this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    this.error = null;
                }
                return this.errorBuilder_;
            }

            private RepeatedFieldBuilderV3<ImageCategoryProtos.ImageCategoryProto, ImageCategoryProtos.ImageCategoryProto.Builder, ImageCategoryProtos.ImageCategoryProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new RepeatedFieldBuilderV3<>(this.result, (this.bitField0 & 0x4) == 4, getParentForChildren(), isClean());
                    this.result = null;
                }
                return this.resultBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getResultFieldBuilder();
                }
            }

            private void ensureResultIsMutable() {
                if ((this.bitField0 & 0x4) != 4) {
                    this.result = new ArrayList<>(this.result);
                    this.bitField0 |= 0x4;
                }
            }

            public ImageCategoryListResponse.Builder addAllResult(Iterable<? extends ImageCategoryProtos.ImageCategoryProto> values) {
                if (this.resultBuilder_ == null) {
                    ensureResultIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.result);
                    onChanged();
                    return this;
                }
                this.resultBuilder_.addAllMessages(values);
                return this;
            }

            public ImageCategoryListResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ImageCategoryListResponse.Builder) super.addRepeatedField(field, value);
            }

            public ImageCategoryListResponse.Builder addResult(int index, ImageCategoryProtos.ImageCategoryProto.Builder builder) {
                if (this.resultBuilder_ == null) {
                    ensureResultIsMutable();
                    this.result.add(index, builder.build());
                    onChanged();
                    return this;
                }
                this.resultBuilder_.addMessage(index, builder.build());
                return this;
            }

            public ImageCategoryListResponse.Builder addResult(int index, ImageCategoryProtos.ImageCategoryProto value) {
                if (this.resultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureResultIsMutable();
                    this.result.add(index, value);
                    onChanged();
                    return this;
                }
                this.resultBuilder_.addMessage(index, value);
                return this;
            }

            public ImageCategoryListResponse.Builder addResult(ImageCategoryProtos.ImageCategoryProto.Builder builder) {
                if (this.resultBuilder_ == null) {
                    ensureResultIsMutable();
                    this.result.add(builder.build());
                    onChanged();
                    return this;
                }
                this.resultBuilder_.addMessage(builder.build());
                return this;
            }

            public ImageCategoryListResponse.Builder addResult(ImageCategoryProtos.ImageCategoryProto value) {
                if (this.resultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureResultIsMutable();
                    this.result.add(value);
                    onChanged();
                    return this;
                }
                this.resultBuilder_.addMessage(value);
                return this;
            }

            public ImageCategoryProtos.ImageCategoryProto.Builder addResultBuilder() {
                return (ImageCategoryProtos.ImageCategoryProto.Builder) getResultFieldBuilder().addBuilder(ImageCategoryProtos.ImageCategoryProto.getDefaultInstance());
            }

            public ImageCategoryProtos.ImageCategoryProto.Builder addResultBuilder(int index) {
                return (ImageCategoryProtos.ImageCategoryProto.Builder) getResultFieldBuilder().addBuilder(index, ImageCategoryProtos.ImageCategoryProto.getDefaultInstance());
            }

            public ImageCategoryListResponse build() {
                ImageCategoryListResponse response = buildPartial();
                if (!response.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(response);
                }
                return response;
            }

            public ImageCategoryListResponse buildPartial() {
                ImageCategoryListResponse response = new ImageCategoryListResponse(this);
                int fromBitField0 = this.bitField0;
                response.isSuccess = this.isSuccess;
                if (this.errorBuilder_ == null) {
                    response.error = this.error;
                } else {
                    response.error = (UtilityProtos.Error) this.errorBuilder_.build();
                }
                if (this.resultBuilder_ == null) {
                    if ((this.bitField0 & 0x4) == 4) {
                        this.result = Collections.unmodifiableList(this.result);
                        this.bitField0 &= 0xFFFFFFFB;
                    }
                    response.result = this.result;
                } else {
                    response.result = this.resultBuilder_.build();
                }
                response.bitField0 = 0;
                onBuilt();
                return response;
            }

            public ImageCategoryListResponse.Builder clear() {
                super.clear();
                this.isSuccess = false;
                if (this.errorBuilder_ == null) {
                    this.error = null;
                } else {
                    this.error = null;
                    this.errorBuilder_ = null;
                }
                if (this.resultBuilder_ == null) {
                    this.result = Collections.emptyList();
                    this.bitField0 &= 0xFFFFFFFB;
                } else {
                    this.resultBuilder_.clear();
                }
                return this;
            }

            public ImageCategoryListResponse.Builder clearError() {
                if (this.errorBuilder_ == null) {
                    this.error = null;
                    onChanged();
                } else {
                    this.error = null;
                    this.errorBuilder_ = null;
                }
                return this;
            }

            public ImageCategoryListResponse.Builder clearField(Descriptors.FieldDescriptor field) {
                return (ImageCategoryListResponse.Builder) super.clearField(field);
            }

            public ImageCategoryListResponse.Builder clearIsSuccess() {
                this.isSuccess = false;
                onChanged();
                return this;
            }

            public ImageCategoryListResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ImageCategoryListResponse.Builder) super.clearOneof(oneof);
            }

            public ImageCategoryListResponse.Builder clearResult() {
                if (this.resultBuilder_ == null) {
                    this.result = Collections.emptyList();
                    this.bitField0 &= 0xFFFFFFFB;
                    onChanged();
                    return this;
                }
                this.resultBuilder_.clear();
                return this;
            }

            public ImageCategoryListResponse.Builder clone() {
                return (ImageCategoryListResponse.Builder) super.clone();
            }

            public ImageCategoryListResponse getDefaultInstanceForType() {
                return ImageCategoryListResponse.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ImageCategoryProtos.imageCategoryListResponseDescriptor;
            }

            public UtilityProtos.Error getError() {
                if (this.errorBuilder_ == null) {
                    return this.error == null ? UtilityProtos.Error.getDefaultInstance() : this.error;
                }
                return (UtilityProtos.Error) this.errorBuilder_.getMessage();
            }

            public UtilityProtos.Error.Builder getErrorBuilder() {
                onChanged();
                return (UtilityProtos.Error.Builder) getErrorFieldBuilder().getBuilder();
            }

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (this.errorBuilder_ != null) {
                    return (UtilityProtos.ErrorOrBuilder) this.errorBuilder_.getMessageOrBuilder();
                }
                return this.error == null ? UtilityProtos.Error.getDefaultInstance() : this.error;
            }

            public boolean getIsSuccess() {
                return this.isSuccess;
            }

            public ImageCategoryProtos.ImageCategoryProto getResult(int index) {
                if (this.resultBuilder_ == null) {
                    return (ImageCategoryProtos.ImageCategoryProto) this.result.get(index);
                }
                return (ImageCategoryProtos.ImageCategoryProto) this.resultBuilder_.getMessage(index);
            }

            public ImageCategoryProtos.ImageCategoryProto.Builder getResultBuilder(int index) {
                return (ImageCategoryProtos.ImageCategoryProto.Builder) getResultFieldBuilder().getBuilder(index);
            }

            public List<ImageCategoryProtos.ImageCategoryProto.Builder> getResultBuilderList() {
                return getResultFieldBuilder().getBuilderList();
            }

            public int getResultCount() {
                if (this.resultBuilder_ == null) {
                    return this.result.size();
                }
                return this.resultBuilder_.getCount();
            }

            public List<ImageCategoryProtos.ImageCategoryProto> getResultList() {
                if (this.resultBuilder_ == null) {
                    return Collections.unmodifiableList(this.result);
                }
                return this.resultBuilder_.getMessageList();
            }

            public ImageCategoryProtos.ImageCategoryProtoOrBuilder getResultOrBuilder(int index) {
                if (this.resultBuilder_ == null) {
                    return (ImageCategoryProtos.ImageCategoryProtoOrBuilder) this.result.get(index);
                }
                return (ImageCategoryProtos.ImageCategoryProtoOrBuilder) this.resultBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ImageCategoryProtos.ImageCategoryProtoOrBuilder> getResultOrBuilderList() {
                if (this.resultBuilder_ != null) {
                    return this.resultBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.result);
            }

            public boolean hasError() {
                return (this.errorBuilder_ != null) || (this.error != null);
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ImageCategoryProtos.imageCategoryListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ImageCategoryProtos.ImageCategoryListResponse.class, ImageCategoryProtos.ImageCategoryListResponse.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public ImageCategoryListResponse.Builder mergeError(UtilityProtos.Error value) {
                if (this.errorBuilder_ == null) {
                    if (this.error != null) {
                        this.error = UtilityProtos.Error.newBuilder(this.error).mergeFrom(value).buildPartial();
                    } else {
                        this.error = value;
                    }
                    onChanged();
                } else {
                    this.errorBuilder_.mergeFrom(value);
                }
                return this;
            }

            public ImageCategoryListResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                ImageCategoryListResponse parsed = null;
                try {
                    parsed = ImageCategoryListResponse.parser.parsePartialFrom(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ImageCategoryListResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            public ImageCategoryListResponse.Builder mergeFrom(com.google.protobuf.Message message) {
                if ((message instanceof ImageCategoryListResponse)) {
                    return mergeFrom((ImageCategoryListResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public ImageCategoryListResponse.Builder mergeFrom(ImageCategoryListResponse other) {
                if (other == ImageCategoryListResponse.getDefaultInstance()) {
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
                        if (this.result.isEmpty()) {
                            this.result = other.result;
                            this.bitField0 &= 0xFFFFFFFB;
                        } else {
                            ensureResultIsMutable();
                            this.result.addAll(other.result);
                        }
                        onChanged();
                    }
                } else if (!other.result.isEmpty()) {
                    if (this.resultBuilder_.isEmpty()) {
                        this.resultBuilder_.dispose();
                        this.resultBuilder_ = null;
                        this.result = other.result;
                        this.bitField0 &= 0xFFFFFFFB;
                        this.resultBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getResultFieldBuilder() : null;
                    } else {
                        this.resultBuilder_.addAllMessages(other.result);
                    }
                }
                onChanged();
                return this;
            }

            public final ImageCategoryListResponse.Builder mergeUnknownFields(UnknownFieldSet fields) {
                return this;
            }

            public ImageCategoryListResponse.Builder removeResult(int index) {
                if (this.resultBuilder_ == null) {
                    ensureResultIsMutable();
                    this.result.remove(index);
                    onChanged();
                    return this;
                }
                this.resultBuilder_.remove(index);
                return this;
            }

            public ImageCategoryListResponse.Builder setError(UtilityProtos.Error.Builder builder) {
                if (this.errorBuilder_ == null) {
                    this.error = builder.build();
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage((UtilityProtos.Error) builder.build());
                }
                return this;
            }

            public ImageCategoryListResponse.Builder setError(UtilityProtos.Error value) {
                if (this.errorBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.error = value;
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(value);
                }
                return this;
            }

            public ImageCategoryListResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ImageCategoryListResponse.Builder) super.setField(field, value);
            }

            public ImageCategoryListResponse.Builder setIsSuccess(boolean value) {
                this.isSuccess = value;
                onChanged();
                return this;
            }

            public ImageCategoryListResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ImageCategoryListResponse.Builder) super.setRepeatedField(field, index, value);
            }

            public ImageCategoryListResponse.Builder setResult(int index, ImageCategoryProtos.ImageCategoryProto.Builder builder) {
                if (this.resultBuilder_ == null) {
                    ensureResultIsMutable();
                    this.result.set(index, builder.build());
                    onChanged();
                    return this;
                }
                this.resultBuilder_.setMessage(index, builder.build());
                return this;
            }

            public ImageCategoryListResponse.Builder setResult(int index, ImageCategoryProtos.ImageCategoryProto value) {
                if (this.resultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureResultIsMutable();
                    this.result.set(index, value);
                    onChanged();
                    return this;
                }
                this.resultBuilder_.setMessage(index, value);
                return this;
            }

            public final ImageCategoryListResponse.Builder setUnknownFields(UnknownFieldSet fields) {
                return this;
            }
        }
    }

    public static abstract interface ImageCategoryListResponseOrBuilder extends MessageOrBuilder {
        public abstract UtilityProtos.Error getError();

        public abstract UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        public abstract boolean getIsSuccess();

        public abstract ImageCategoryProtos.ImageCategoryProto getResult(int index);

        public abstract int getResultCount();

        public abstract List<ImageCategoryProtos.ImageCategoryProto> getResultList();

        public abstract ImageCategoryProtos.ImageCategoryProtoOrBuilder getResultOrBuilder(int index);

        public abstract List<? extends ImageCategoryProtos.ImageCategoryProtoOrBuilder> getResultOrBuilderList();

        public abstract boolean hasError();
    }

    public static final class ImageCategoryProto extends GeneratedMessageV3 implements ImageCategoryProtos.ImageCategoryProtoOrBuilder {
        public static final int IMAGE_CATEGORY_ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final ImageCategoryProto defaultInstance = new ImageCategoryProto();
        private static final Parser<ImageCategoryProto> parser = new ImageCategoryProtoParser();
        private volatile Object imageCategoryId;
        private volatile Object name;
        private byte memoizedIsInitialized = -1;

        private ImageCategoryProto() {
            this.imageCategoryId = "";
            this.name = "";
        }

        private ImageCategoryProto(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.imageCategoryId = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.name = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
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

        private ImageCategoryProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ImageCategoryProto getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return imageCategoryProtoDescriptor;
        }

        public static ImageCategoryProto.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static ImageCategoryProto.Builder newBuilder(ImageCategoryProto prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public static ImageCategoryProto parseDelimitedFrom(InputStream input) throws IOException {
            return (ImageCategoryProto) GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
        }

        public static ImageCategoryProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ImageCategoryProto) parser.parseFrom(data);
        }

        public static Parser<ImageCategoryProto> parser() {
            return parser;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof ImageCategoryProto)) {
                return super.equals(object);
            }
            ImageCategoryProto other = (ImageCategoryProto) object;
            boolean idEqual = getImageCategoryId().equals(other.getImageCategoryId());
            boolean equal = idEqual;
            if (idEqual) {
                equal = getName().equals(other.getName());
            }
            return equal;
        }

        public ImageCategoryProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getImageCategoryId() {
            Object value = this.imageCategoryId;
            if ((value instanceof String)) {
                return (String) value;
            }
            String text = ((ByteString) value).toStringUtf8();
            this.imageCategoryId = text;
            return text;
        }

        public ByteString getImageCategoryIdBytes() {
            Object value = this.imageCategoryId;
            if ((value instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) value);
                this.imageCategoryId = bytes;
                return bytes;
            }
            return (ByteString) value;
        }

        public String getName() {
            Object value = this.name;
            if ((value instanceof String)) {
                return (String) value;
            }
            String text = ((ByteString) value).toStringUtf8();
            this.name = text;
            return text;
        }

        public ByteString getNameBytes() {
            Object value = this.name;
            if ((value instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) value);
                this.name = bytes;
                return bytes;
            }
            return (ByteString) value;
        }

        public Parser<ImageCategoryProto> getParserForType() {
            return parser;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getImageCategoryIdBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.imageCategoryId);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.name);
            }
            this.memoizedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + getDescriptorForType().hashCode();
            int field = hash * 37 + 1;
            hash = field * 53 + getImageCategoryId().hashCode();
            field = hash * 37 + 2;
            hash = field * 53 + getName().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return imageCategoryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ImageCategoryProto.class, ImageCategoryProto.Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public ImageCategoryProto.Builder newBuilderForType() {
            return newBuilder();
        }

        protected ImageCategoryProto.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ImageCategoryProto.Builder(parent);
        }

        public static ImageCategoryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return (ImageCategoryProto) GeneratedMessageV3.parseDelimitedWithIOException(parser, input, registry);
        }

        public static ImageCategoryProto parseFrom(CodedInputStream input) throws IOException {
            return (ImageCategoryProto) GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static ImageCategoryProto parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (ImageCategoryProto) GeneratedMessageV3.parseWithIOException(parser, input, registry);
        }

        public static ImageCategoryProto parseFrom(InputStream input) throws IOException {
            return (ImageCategoryProto) GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static ImageCategoryProto parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return (ImageCategoryProto) GeneratedMessageV3.parseWithIOException(parser, input, registry);
        }

        public static ImageCategoryProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ImageCategoryProto) parser.parseFrom(data, registry);
        }

        public static ImageCategoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ImageCategoryProto) parser.parseFrom(data);
        }

        public static ImageCategoryProto parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ImageCategoryProto) parser.parseFrom(data, registry);
        }

        public ImageCategoryProto.Builder toBuilder() {
            if (this == defaultInstance) {
                return new ImageCategoryProto.Builder();
            }
            return new ImageCategoryProto.Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getImageCategoryIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.imageCategoryId);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.name);
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ImageCategoryProto.Builder> implements ImageCategoryProtos.ImageCategoryProtoOrBuilder {
            private Object imageCategoryId = "";
            private Object name = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ImageCategoryProtos.imageCategoryProtoDescriptor;
            }

            private void maybeForceBuilderInitialization() {
                // this message has no message-typed fields, so there are no field builders to create
            }

            public ImageCategoryProto.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ImageCategoryProto.Builder) super.addRepeatedField(field, value);
            }

            public ImageCategoryProto build() {
                ImageCategoryProto proto = buildPartial();
                if (!proto.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(proto);
                }
                return proto;
            }

            public ImageCategoryProto buildPartial() {
                ImageCategoryProto proto = new ImageCategoryProto(this);
                proto.imageCategoryId = this.imageCategoryId;
                proto.name = this.name;
                onBuilt();
                return proto;
            }

            public ImageCategoryProto.Builder clear() {
                super.clear();
                this.imageCategoryId = "";
                this.name = "";
                return this;
            }

            public ImageCategoryProto.Builder clearField(Descriptors.FieldDescriptor field) {
                return (ImageCategoryProto.Builder) super.clearField(field);
            }

            public ImageCategoryProto.Builder clearImageCategoryId() {
                this.imageCategoryId = ImageCategoryProto.getDefaultInstance().getImageCategoryId();
                onChanged();
                return this;
            }

            public ImageCategoryProto.Builder clearName() {
                this.name = ImageCategoryProto.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public ImageCategoryProto.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ImageCategoryProto.Builder) super.clearOneof(oneof);
            }

            public ImageCategoryProto.Builder clone() {
                return (ImageCategoryProto.Builder) super.clone();
            }

            public ImageCategoryProto getDefaultInstanceForType() {
                return ImageCategoryProto.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ImageCategoryProtos.imageCategoryProtoDescriptor;
            }

            public String getImageCategoryId() {
                Object value = this.imageCategoryId;
                if (!(value instanceof String)) {
                    String text = ((ByteString) value).toStringUtf8();
                    this.imageCategoryId = text;
                    return text;
                }
                return (String) value;
            }

            public ByteString getImageCategoryIdBytes() {
                Object value = this.imageCategoryId;
                if ((value instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8((String) value);
                    this.imageCategoryId = bytes;
                    return bytes;
                }
                return (ByteString) value;
            }

            public String getName() {
                Object value = this.name;
                if (!(value instanceof String)) {
                    String text = ((ByteString) value).toStringUtf8();
                    this.name = text;
                    return text;
                }
                return (String) value;
            }

            public ByteString getNameBytes() {
                Object value = this.name;
                if ((value instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8((String) value);
                    this.name = bytes;
                    return bytes;
                }
                return (ByteString) value;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ImageCategoryProtos.imageCategoryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ImageCategoryProtos.ImageCategoryProto.class, ImageCategoryProtos.ImageCategoryProto.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public ImageCategoryProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                ImageCategoryProto parsed = null;
                try {
                    parsed = ImageCategoryProto.parser.parsePartialFrom(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ImageCategoryProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            public ImageCategoryProto.Builder mergeFrom(com.google.protobuf.Message message) {
                if ((message instanceof ImageCategoryProto)) {
                    return mergeFrom((ImageCategoryProto) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public ImageCategoryProto.Builder mergeFrom(ImageCategoryProto other) {
                if (other == ImageCategoryProto.getDefaultInstance()) {
                    return this;
                }
                if (!other.getImageCategoryId().isEmpty()) {
                    this.imageCategoryId = other.imageCategoryId;
                    onChanged();
                }
                if (!other.getName().isEmpty()) {
                    this.name = other.name;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public final ImageCategoryProto.Builder mergeUnknownFields(UnknownFieldSet fields) {
                return this;
            }

            public ImageCategoryProto.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ImageCategoryProto.Builder) super.setField(field, value);
            }

            public ImageCategoryProto.Builder setImageCategoryId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.imageCategoryId = value;
                onChanged();
                return this;
            }

            public ImageCategoryProto.Builder setImageCategoryIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.imageCategoryId = value;
                onChanged();
                return this;
            }

            public ImageCategoryProto.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.name = value;
                onChanged();
                return this;
            }

            public ImageCategoryProto.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name = value;
                onChanged();
                return this;
            }

            public ImageCategoryProto.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ImageCategoryProto.Builder) super.setRepeatedField(field, index, value);
            }

            public final ImageCategoryProto.Builder setUnknownFields(UnknownFieldSet fields) {
                return this;
            }
        }
    }

    public static abstract interface ImageCategoryProtoOrBuilder extends MessageOrBuilder {
        public abstract String getImageCategoryId();

        public abstract ByteString getImageCategoryIdBytes();

        public abstract String getName();

        public abstract ByteString getNameBytes();
    }
}
