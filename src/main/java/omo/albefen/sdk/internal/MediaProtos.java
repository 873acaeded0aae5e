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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import omo.albefen.sdk.internal.CommentMediaProtos.MediaUploadProto;
import omo.albefen.sdk.internal.CommentMediaProtos.MediaUploadProtoOrBuilder;
import omo.albefen.sdk.internal.ProfileProtos.ProfileProto;
import omo.albefen.sdk.internal.ProfileProtos.ProfileProtoOrBuilder;
import omo.albefen.sdk.internal.UtilityProtos.Error;
import omo.albefen.sdk.internal.UtilityProtos.ErrorOrBuilder;
import omo.albefen.sdk.internal.UtilityProtos.MediaTypeEnum;

public final class MediaProtos {
    private static final Descriptors.Descriptor mediaListResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mediaListResponseFieldAccessorTable;
    private static final Descriptors.Descriptor mediaProtoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mediaProtoFieldAccessorTable;
    private static final Descriptors.Descriptor mediaResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mediaResponseFieldAccessorTable;
    private static final Descriptors.Descriptor mediaUrlDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mediaUrlFieldAccessorTable;
    private static final Descriptors.Descriptor newMediaRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable newMediaRequestFieldAccessorTable;
    static Descriptors.FileDescriptor fileDescriptor;

    private MediaProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    static {
        String[] strArr = {"\n\u000bMedia.proto\u0012\u0007omo_api\u001a\rProfile.proto\u001a\rUtility.proto\u001a\u0012CommentMedia.proto\"\u0089\u0002\n\nMediaProto\u0012\u0010\n\bmedia_id\u0018\u0001 \u0001(\t\u0012$\n\u0004type\u0018\u0002 \u0001(\u000e2\u0016.omo_api.MediaTypeEnum\u0012*\n\u0004urls\u0018\u0003 \u0001(\u000b2\u001c.omo_api.MediaProto.MediaUrl\u0012\u000b\n\u0003key\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007caption\u0018\u0005 \u0001(\t\u0012\u0012\n\ncategories\u0018\u0006 \u0003(\t\u0012&\n\u0007profile\u0018\u0007 \u0001(\u000b2\u0015.omo_api.ProfileProto\u0012\u0012\n\ncreated_at\u0018\b \u0001(\t\u001a)\n\bMediaUrl\u0012\r\n\u0005small\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006medium\u0018\u0002 \u0001(\t\"g\n\rMediaResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_a",
                "pi.Error\u0012#\n\u0006result\u0018\u0003 \u0001(\u000b2\u0013.omo_api.MediaProto\"k\n\u0011MediaListResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012#\n\u0006result\u0018\u0003 \u0003(\u000b2\u0013.omo_api.MediaProto\";\n\u000fNewMediaRequest\u0012(\n\u0005media\u0018\u0001 \u0003(\u000b2\u0019.omo_api.MediaUploadProtoB5\n omo.redsteedstudios.sdk.internalB\u000bMediaProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        MediaProtosDescriptorAssigner assigner = new MediaProtosDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{ProfileProtos.getDescriptor(), UtilityProtos.getDescriptor(), CommentMediaProtos.getDescriptor()}, assigner);
        Descriptors.Descriptor descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        mediaProtoDescriptor = descriptor;
        mediaProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"MediaId", "Type", "Urls", "Key", "Caption", "Categories", "Profile", "CreatedAt"});
        Descriptors.Descriptor descriptor2 = (Descriptors.Descriptor) descriptor.getNestedTypes().get(0);
        mediaUrlDescriptor = descriptor2;
        mediaUrlFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Small", "Medium"});
        Descriptors.Descriptor descriptor3 = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        mediaResponseDescriptor = descriptor3;
        mediaResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"IsSuccess", "Error", "Result"});
        Descriptors.Descriptor descriptor4 = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        mediaListResponseDescriptor = descriptor4;
        mediaListResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor4, new String[]{"IsSuccess", "Error", "Result"});
        Descriptors.Descriptor descriptor5 = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        newMediaRequestDescriptor = descriptor5;
        newMediaRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor5, new String[]{"Media"});
        ProfileProtos.getDescriptor();
        UtilityProtos.getDescriptor();
        CommentMediaProtos.getDescriptor();
    }

    public interface MediaProtoOrBuilder extends MessageOrBuilder {
        String getCaption();

        ByteString getCaptionBytes();

        String getCategories(int i);

        ByteString getCategoriesBytes(int i);

        int getCategoriesCount();

        List<String> getCategoriesList();

        String getCreatedAt();

        ByteString getCreatedAtBytes();

        String getKey();

        ByteString getKeyBytes();

        String getMediaId();

        ByteString getMediaIdBytes();

        ProfileProto getProfile();

        ProfileProtoOrBuilder getProfileOrBuilder();

        MediaTypeEnum getType();

        int getTypeValue();

        MediaProto.MediaUrl getUrls();

        MediaProto.MediaUrlOrBuilder getUrlsOrBuilder();

        boolean hasProfile();

        boolean hasUrls();
    }

    public static final class MediaProto extends GeneratedMessageV3 implements MediaProtoOrBuilder {
        public static final int CAPTION_FIELD_NUMBER = 5;
        public static final int CATEGORIES_FIELD_NUMBER = 6;
        public static final int CREATED_AT_FIELD_NUMBER = 8;
        public static final int KEY_FIELD_NUMBER = 4;
        public static final int MEDIA_ID_FIELD_NUMBER = 1;
        public static final int PROFILE_FIELD_NUMBER = 7;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int URLS_FIELD_NUMBER = 3;
        private static final MediaProto defaultInstance = new MediaProto();
        private static final Parser<MediaProto> parser = new MediaProtoParser();
        private static final long serialVersionUID = 0;
        private int bitField;
        private volatile Object caption;
        private LazyStringList categories;
        private volatile Object createdAt;
        private volatile Object key;
        private volatile Object mediaId;
        private byte memoizedIsInitialized;
        private ProfileProto profile;
        private int type;
        private MediaUrl urls;

        private MediaProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MediaProto() {
            this.memoizedIsInitialized = -1;
            this.mediaId = "";
            this.type = 0;
            this.key = "";
            this.caption = "";
            this.categories = LazyStringArrayList.EMPTY;
            this.createdAt = "";
        }

        public static MediaProto getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<MediaProto> parser() {
            return parser;
        }

        public MediaProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        private MediaProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            int i = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                this.mediaId = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 16) {
                                this.type = codedInputStream.readEnum();
                            } else if (readTag == 26) {
                                MediaUrl.Builder builder = null;
                                MediaUrl mediaUrl = this.urls;
                                if (mediaUrl != null) {
                                    builder = mediaUrl.toBuilder();
                                }
                                this.urls = codedInputStream.readMessage(MediaUrl.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.urls);
                                    this.urls = builder.buildPartial();
                                }
                            } else if (readTag == 34) {
                                this.key = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 42) {
                                this.caption = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 50) {
                                String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                                if ((i & 32) != 32) {
                                    this.categories = new LazyStringArrayList();
                                    i |= 32;
                                }
                                this.categories.add(readStringRequireUtf8);
                            } else if (readTag == 58) {
                                ProfileProto.Builder builder2 = null;
                                ProfileProto profileProto = this.profile;
                                if (profileProto != null) {
                                    builder2 = profileProto.toBuilder();
                                }
                                this.profile = codedInputStream.readMessage(ProfileProto.parser(), extensionRegistryLite);
                                if (builder2 != null) {
                                    builder2.mergeFrom(this.profile);
                                    this.profile = builder2.buildPartial();
                                }
                            } else if (readTag == 66) {
                                this.createdAt = codedInputStream.readStringRequireUtf8();
                            } else if (!codedInputStream.skipField(readTag)) {
                                z = true;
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
                    if ((i & 32) == 32) {
                        this.categories = this.categories.getUnmodifiableView();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((i & 32) == 32) {
                this.categories = this.categories.getUnmodifiableView();
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MediaProtos.mediaProtoDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MediaProtos.mediaProtoFieldAccessorTable.ensureFieldAccessorsInitialized(MediaProto.class, Builder.class);
        }

        public Parser<MediaProto> getParserForType() {
            return parser;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public String getMediaId() {
            Object obj = this.mediaId;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.mediaId = stringUtf8;
            return stringUtf8;
        }

        public ByteString getMediaIdBytes() {
            Object obj = this.mediaId;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.mediaId = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getTypeValue() {
            return this.type;
        }

        public MediaTypeEnum getType() {
            MediaTypeEnum valueOf = MediaTypeEnum.valueOf(this.type);
            return valueOf == null ? MediaTypeEnum.UNRECOGNIZED : valueOf;
        }

        public boolean hasUrls() {
            return this.urls != null;
        }

        public MediaUrl getUrls() {
            MediaUrl mediaUrl = this.urls;
            return mediaUrl == null ? MediaUrl.getDefaultInstance() : mediaUrl;
        }

        public MediaUrlOrBuilder getUrlsOrBuilder() {
            return getUrls();
        }

        public String getKey() {
            Object obj = this.key;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.key = stringUtf8;
            return stringUtf8;
        }

        public ByteString getKeyBytes() {
            Object obj = this.key;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.key = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getCaption() {
            Object obj = this.caption;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.caption = stringUtf8;
            return stringUtf8;
        }

        public ByteString getCaptionBytes() {
            Object obj = this.caption;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.caption = copyFromUtf8;
            return copyFromUtf8;
        }

        public ProtocolStringList getCategoriesList() {
            return this.categories;
        }

        public int getCategoriesCount() {
            return this.categories.size();
        }

        public String getCategories(int i) {
            return this.categories.get(i);
        }

        public ByteString getCategoriesBytes(int i) {
            return this.categories.getByteString(i);
        }

        public boolean hasProfile() {
            return this.profile != null;
        }

        public ProfileProto getProfile() {
            ProfileProto profileProto = this.profile;
            return profileProto == null ? ProfileProto.getDefaultInstance() : profileProto;
        }

        public ProfileProtoOrBuilder getProfileOrBuilder() {
            return getProfile();
        }

        public String getCreatedAt() {
            Object obj = this.createdAt;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.createdAt = stringUtf8;
            return stringUtf8;
        }

        public ByteString getCreatedAtBytes() {
            Object obj = this.createdAt;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.createdAt = copyFromUtf8;
            return copyFromUtf8;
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

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getMediaIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.mediaId);
            }
            if (this.type != MediaTypeEnum.UNDEFINED_MEDIA_TYPE.getNumber()) {
                codedOutputStream.writeEnum(2, this.type);
            }
            if (this.urls != null) {
                codedOutputStream.writeMessage(3, getUrls());
            }
            if (!getKeyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.key);
            }
            if (!getCaptionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.caption);
            }
            for (int i = 0; i < this.categories.size(); i++) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.categories.getRaw(i));
            }
            if (this.profile != null) {
                codedOutputStream.writeMessage(7, getProfile());
            }
            if (!getCreatedAtBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 8, this.createdAt);
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            int computeStringSize = !getMediaIdBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.mediaId) + 0 : 0;
            if (this.type != MediaTypeEnum.UNDEFINED_MEDIA_TYPE.getNumber()) {
                computeStringSize += CodedOutputStream.computeEnumSize(2, this.type);
            }
            if (this.urls != null) {
                computeStringSize += CodedOutputStream.computeMessageSize(3, getUrls());
            }
            if (!getKeyBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(4, this.key);
            }
            if (!getCaptionBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(5, this.caption);
            }
            int dataSize = 0;
            while (i2 < this.categories.size()) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.categories.getRaw(i2));
                i2++;
            }
            int size = computeStringSize + dataSize + (getCategoriesList().size() * 1);
            if (this.profile != null) {
                size += CodedOutputStream.computeMessageSize(7, getProfile());
            }
            if (!getCreatedAtBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.createdAt);
            }
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MediaProto)) {
                return super.equals(obj);
            }
            MediaProto mediaProto = (MediaProto) obj;
            boolean z = ((getMediaId().equals(mediaProto.getMediaId())) && this.type == mediaProto.type) && hasUrls() == mediaProto.hasUrls();
            if (hasUrls()) {
                z = z && getUrls().equals(mediaProto.getUrls());
            }
            boolean z2 = (((z && getKey().equals(mediaProto.getKey())) && getCaption().equals(mediaProto.getCaption())) && getCategoriesList().equals(mediaProto.getCategoriesList())) && hasProfile() == mediaProto.hasProfile();
            if (hasProfile()) {
                z2 = z2 && getProfile().equals(mediaProto.getProfile());
            }
            return z2 && getCreatedAt().equals(mediaProto.getCreatedAt());
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptorForType().hashCode() + 779;
            int hashCode2 = getMediaId().hashCode() + (((hashCode * 37) + 1) * 53);
            int i2 = this.type + (((hashCode2 * 37) + 2) * 53);
            if (hasUrls()) {
                i2 = (((i2 * 37) + 3) * 53) + getUrls().hashCode();
            }
            int hashCode3 = getKey().hashCode() + (((i2 * 37) + 4) * 53);
            int hashCode4 = getCaption().hashCode() + (((hashCode3 * 37) + 5) * 53);
            if (getCategoriesCount() > 0) {
                hashCode4 = getCategoriesList().hashCode() + (((hashCode4 * 37) + 6) * 53);
            }
            if (hasProfile()) {
                hashCode4 = getProfile().hashCode() + (((hashCode4 * 37) + 7) * 53);
            }
            int hashCode5 = ((getCreatedAt().hashCode() + (((hashCode4 * 37) + 8) * 53)) * 29) + unknownFields.hashCode();
            this.memoizedHashCode = hashCode5;
            return hashCode5;
        }

        public static MediaProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString);
        }

        public static MediaProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString, extensionRegistryLite);
        }

        public static MediaProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr);
        }

        public static MediaProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr, extensionRegistryLite);
        }

        public static MediaProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream);
        }

        public static MediaProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static MediaProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
        }

        public static MediaProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static MediaProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
        }

        public static MediaProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(MediaProto mediaProto) {
            return defaultInstance.toBuilder().mergeFrom(mediaProto);
        }

        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class MediaUrl extends GeneratedMessageV3 implements MediaUrlOrBuilder {
            public static final int MEDIUM_FIELD_NUMBER = 2;
            public static final int SMALL_FIELD_NUMBER = 1;
            private static final MediaUrl defaultInstance = new MediaUrl();
            private static final Parser<MediaUrl> parser = new MediaUrlParser();
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized;
            private volatile Object medium;
            private volatile Object small;

            private MediaUrl(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private MediaUrl() {
                this.memoizedIsInitialized = -1;
                this.small = "";
                this.medium = "";
            }

            public static MediaUrl getDefaultInstance() {
                return defaultInstance;
            }

            public static Parser<MediaUrl> parser() {
                return parser;
            }

            public MediaUrl getDefaultInstanceForType() {
                return defaultInstance;
            }

            private MediaUrl(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                this();
                boolean z = false;
                while (!z) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    this.small = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 18) {
                                    this.medium = codedInputStream.readStringRequireUtf8();
                                } else if (!codedInputStream.skipField(readTag)) {
                                    z = true;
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

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaProtos.mediaUrlDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaProtos.mediaUrlFieldAccessorTable.ensureFieldAccessorsInitialized(MediaUrl.class, Builder.class);
            }

            public Parser<MediaUrl> getParserForType() {
                return parser;
            }

            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            public String getSmall() {
                Object obj = this.small;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.small = stringUtf8;
                return stringUtf8;
            }

            public ByteString getSmallBytes() {
                Object obj = this.small;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.small = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getMedium() {
                Object obj = this.medium;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.medium = stringUtf8;
                return stringUtf8;
            }

            public ByteString getMediumBytes() {
                Object obj = this.medium;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.medium = copyFromUtf8;
                return copyFromUtf8;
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

            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                if (!getSmallBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(codedOutputStream, 1, this.small);
                }
                if (!getMediumBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(codedOutputStream, 2, this.medium);
                }
            }

            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                int i2 = 0;
                if (!getSmallBytes().isEmpty()) {
                    i2 = 0 + GeneratedMessageV3.computeStringSize(1, this.small);
                }
                if (!getMediumBytes().isEmpty()) {
                    i2 += GeneratedMessageV3.computeStringSize(2, this.medium);
                }
                this.memoizedSize = i2;
                return i2;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof MediaUrl)) {
                    return super.equals(obj);
                }
                MediaUrl mediaUrl = (MediaUrl) obj;
                if ((getSmall().equals(mediaUrl.getSmall())) && getMedium().equals(mediaUrl.getMedium())) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                int hashCode = ((((((((((getDescriptorForType().hashCode() + 779) * 37) + 1) * 53) + getSmall().hashCode()) * 37) + 2) * 53) + getMedium().hashCode()) * 29) + unknownFields.hashCode();
                this.memoizedHashCode = hashCode;
                return hashCode;
            }

            public static MediaUrl parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return parser.parseFrom(byteString);
            }

            public static MediaUrl parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return parser.parseFrom(byteString, extensionRegistryLite);
            }

            public static MediaUrl parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return parser.parseFrom(bArr);
            }

            public static MediaUrl parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return parser.parseFrom(bArr, extensionRegistryLite);
            }

            public static MediaUrl parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(parser, inputStream);
            }

            public static MediaUrl parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistryLite);
            }

            public static MediaUrl parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
            }

            public static MediaUrl parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistryLite);
            }

            public static MediaUrl parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
            }

            public static MediaUrl parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistryLite);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return defaultInstance.toBuilder();
            }

            public static Builder newBuilder(MediaUrl mediaUrl) {
                return defaultInstance.toBuilder().mergeFrom(mediaUrl);
            }

            public Builder toBuilder() {
                return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
            }

            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaUrlOrBuilder {
                private Object medium;
                private Object small;

                private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                    super(builderParent);
                    this.small = "";
                    this.medium = "";
                    maybeForceBuilderInitialization();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return MediaProtos.mediaUrlDescriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MediaProtos.mediaUrlFieldAccessorTable.ensureFieldAccessorsInitialized(MediaUrl.class, Builder.class);
                }

                private Builder() {
                    this.small = "";
                    this.medium = "";
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                public Builder clear() {
                    super.clear();
                    this.small = "";
                    this.medium = "";
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return MediaProtos.mediaUrlDescriptor;
                }

                public MediaUrl getDefaultInstanceForType() {
                    return MediaUrl.getDefaultInstance();
                }

                public MediaUrl build() {
                    MediaUrl buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
                }

                public MediaUrl buildPartial() {
                    MediaUrl mediaUrl = new MediaUrl(this);
                    mediaUrl.small = this.small;
                    mediaUrl.medium = this.medium;
                    onBuilt();
                    return mediaUrl;
                }

                public Builder clone() {
                    return super.clone();
                }

                public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                    return super.setField(fieldDescriptor, obj);
                }

                public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                    return super.clearField(fieldDescriptor);
                }

                public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                    return super.clearOneof(oneofDescriptor);
                }

                public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                    return super.setRepeatedField(fieldDescriptor, i, obj);
                }

                public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                    return super.addRepeatedField(fieldDescriptor, obj);
                }

                public Builder mergeFrom(Message message) {
                    if (message instanceof MediaUrl) {
                        return mergeFrom((MediaUrl) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                public Builder mergeFrom(MediaUrl mediaUrl) {
                    if (mediaUrl == MediaUrl.getDefaultInstance()) {
                        return this;
                    }
                    if (!mediaUrl.getSmall().isEmpty()) {
                        this.small = mediaUrl.small;
                        onChanged();
                    }
                    if (!mediaUrl.getMedium().isEmpty()) {
                        this.medium = mediaUrl.medium;
                        onChanged();
                    }
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    MediaUrl mediaUrl = null;
                    MediaUrl mediaUrl2;
                    try {
                        try {
                            mediaUrl2 = MediaUrl.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            mediaUrl = (MediaUrl) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (mediaUrl != null) {
                            mergeFrom(mediaUrl);
                        }
                        throw th;
                    }
                    if (mediaUrl2 != null) {
                        mergeFrom(mediaUrl2);
                    }
                    return this;
                }

                public String getSmall() {
                    Object obj = this.small;
                    if (obj instanceof String) {
                        return (String) obj;
                    }
                    String stringUtf8 = ((ByteString) obj).toStringUtf8();
                    this.small = stringUtf8;
                    return stringUtf8;
                }

                public ByteString getSmallBytes() {
                    Object obj = this.small;
                    if (!(obj instanceof String)) {
                        return (ByteString) obj;
                    }
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.small = copyFromUtf8;
                    return copyFromUtf8;
                }

                public Builder setSmall(String str) {
                    if (str != null) {
                        this.small = str;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public Builder clearSmall() {
                    this.small = MediaUrl.getDefaultInstance().getSmall();
                    onChanged();
                    return this;
                }

                public Builder setSmallBytes(ByteString byteString) {
                    if (byteString != null) {
                        AbstractMessageLite.checkByteStringIsUtf8(byteString);
                        this.small = byteString;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public String getMedium() {
                    Object obj = this.medium;
                    if (obj instanceof String) {
                        return (String) obj;
                    }
                    String stringUtf8 = ((ByteString) obj).toStringUtf8();
                    this.medium = stringUtf8;
                    return stringUtf8;
                }

                public ByteString getMediumBytes() {
                    Object obj = this.medium;
                    if (!(obj instanceof String)) {
                        return (ByteString) obj;
                    }
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.medium = copyFromUtf8;
                    return copyFromUtf8;
                }

                public Builder setMedium(String str) {
                    if (str != null) {
                        this.medium = str;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public Builder clearMedium() {
                    this.medium = MediaUrl.getDefaultInstance().getMedium();
                    onChanged();
                    return this;
                }

                public Builder setMediumBytes(ByteString byteString) {
                    if (byteString != null) {
                        AbstractMessageLite.checkByteStringIsUtf8(byteString);
                        this.medium = byteString;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return this;
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return this;
                }
            }
        }

        public interface MediaUrlOrBuilder extends MessageOrBuilder {
            String getMedium();

            ByteString getMediumBytes();

            String getSmall();

            ByteString getSmallBytes();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaProtoOrBuilder {
            private int bitField;
            private LazyStringList categories;
            private Object caption;
            private Object createdAt;
            private SingleFieldBuilderV3<ProfileProto, ProfileProto.Builder, ProfileProtoOrBuilder> profileBuilder_;
            private ProfileProto profile_;
            private Object key;
            private Object mediaId;
            private int type;
            private SingleFieldBuilderV3<MediaUrl, MediaUrl.Builder, MediaUrlOrBuilder> urlsBuilder_;
            private MediaUrl urls_;

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.mediaId = "";
                this.type = 0;
                this.urls_ = null;
                this.key = "";
                this.caption = "";
                this.categories = LazyStringArrayList.EMPTY;
                this.profile_ = null;
                this.createdAt = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaProtos.mediaProtoDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaProtos.mediaProtoFieldAccessorTable.ensureFieldAccessorsInitialized(MediaProto.class, Builder.class);
            }

            private Builder() {
                this.mediaId = "";
                this.type = 0;
                this.urls_ = null;
                this.key = "";
                this.caption = "";
                this.categories = LazyStringArrayList.EMPTY;
                this.profile_ = null;
                this.createdAt = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.mediaId = "";
                this.type = 0;
                if (this.urlsBuilder_ == null) {
                    this.urls_ = null;
                } else {
                    this.urls_ = null;
                    this.urlsBuilder_ = null;
                }
                this.key = "";
                this.caption = "";
                this.categories = LazyStringArrayList.EMPTY;
                this.bitField &= -33;
                if (this.profileBuilder_ == null) {
                    this.profile_ = null;
                } else {
                    this.profile_ = null;
                    this.profileBuilder_ = null;
                }
                this.createdAt = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MediaProtos.mediaProtoDescriptor;
            }

            public MediaProto getDefaultInstanceForType() {
                return MediaProto.getDefaultInstance();
            }

            public MediaProto build() {
                MediaProto buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public MediaProto buildPartial() {
                MediaProto mediaProto = new MediaProto(this);
                int i = this.bitField;
                mediaProto.mediaId = this.mediaId;
                mediaProto.type = this.type;
                SingleFieldBuilderV3<MediaUrl, MediaUrl.Builder, MediaUrlOrBuilder> singleFieldBuilderV3 = this.urlsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    mediaProto.urls = this.urls_;
                } else {
                    mediaProto.urls = singleFieldBuilderV3.build();
                }
                mediaProto.key = this.key;
                mediaProto.caption = this.caption;
                if ((this.bitField & 32) == 32) {
                    this.categories = this.categories.getUnmodifiableView();
                    this.bitField &= -33;
                }
                mediaProto.categories = this.categories;
                SingleFieldBuilderV3<ProfileProto, ProfileProto.Builder, ProfileProtoOrBuilder> singleFieldBuilderV32 = this.profileBuilder_;
                if (singleFieldBuilderV32 == null) {
                    mediaProto.profile = this.profile_;
                } else {
                    mediaProto.profile = singleFieldBuilderV32.build();
                }
                mediaProto.createdAt = this.createdAt;
                mediaProto.bitField = 0;
                onBuilt();
                return mediaProto;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof MediaProto) {
                    return mergeFrom((MediaProto) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(MediaProto mediaProto) {
                if (mediaProto == MediaProto.getDefaultInstance()) {
                    return this;
                }
                if (!mediaProto.getMediaId().isEmpty()) {
                    this.mediaId = mediaProto.mediaId;
                    onChanged();
                }
                if (mediaProto.type != 0) {
                    setTypeValue(mediaProto.getTypeValue());
                }
                if (mediaProto.hasUrls()) {
                    mergeUrls(mediaProto.getUrls());
                }
                if (!mediaProto.getKey().isEmpty()) {
                    this.key = mediaProto.key;
                    onChanged();
                }
                if (!mediaProto.getCaption().isEmpty()) {
                    this.caption = mediaProto.caption;
                    onChanged();
                }
                if (!mediaProto.categories.isEmpty()) {
                    if (this.categories.isEmpty()) {
                        this.categories = mediaProto.categories;
                        this.bitField &= -33;
                    } else {
                        ensureCategoriesIsMutable();
                        this.categories.addAll(mediaProto.categories);
                    }
                    onChanged();
                }
                if (mediaProto.hasProfile()) {
                    mergeProfile(mediaProto.getProfile());
                }
                if (!mediaProto.getCreatedAt().isEmpty()) {
                    this.createdAt = mediaProto.createdAt;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                MediaProto mediaProto = null;
                MediaProto mediaProto2;
                try {
                    try {
                        mediaProto2 = MediaProto.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        mediaProto = (MediaProto) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (mediaProto != null) {
                        mergeFrom(mediaProto);
                    }
                    throw th;
                }
                if (mediaProto2 != null) {
                    mergeFrom(mediaProto2);
                }
                return this;
            }

            public String getMediaId() {
                Object obj = this.mediaId;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.mediaId = stringUtf8;
                return stringUtf8;
            }

            public ByteString getMediaIdBytes() {
                Object obj = this.mediaId;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.mediaId = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setMediaId(String str) {
                if (str != null) {
                    this.mediaId = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMediaId() {
                this.mediaId = MediaProto.getDefaultInstance().getMediaId();
                onChanged();
                return this;
            }

            public Builder setMediaIdBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.mediaId = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getTypeValue() {
                return this.type;
            }

            public Builder setTypeValue(int i) {
                this.type = i;
                onChanged();
                return this;
            }

            public MediaTypeEnum getType() {
                MediaTypeEnum valueOf = MediaTypeEnum.valueOf(this.type);
                return valueOf == null ? MediaTypeEnum.UNRECOGNIZED : valueOf;
            }

            public Builder setType(MediaTypeEnum mediaTypeEnum) {
                if (mediaTypeEnum != null) {
                    this.type = mediaTypeEnum.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearType() {
                this.type = 0;
                onChanged();
                return this;
            }

            public boolean hasUrls() {
                return (this.urlsBuilder_ == null && this.urls_ == null) ? false : true;
            }

            public MediaUrl getUrls() {
                SingleFieldBuilderV3<MediaUrl, MediaUrl.Builder, MediaUrlOrBuilder> singleFieldBuilderV3 = this.urlsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    MediaUrl mediaUrl = this.urls_;
                    return mediaUrl == null ? MediaUrl.getDefaultInstance() : mediaUrl;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setUrls(MediaUrl mediaUrl) {
                SingleFieldBuilderV3<MediaUrl, MediaUrl.Builder, MediaUrlOrBuilder> singleFieldBuilderV3 = this.urlsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (mediaUrl != null) {
                        this.urls_ = mediaUrl;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(mediaUrl);
                }
                return this;
            }

            public Builder setUrls(MediaUrl.Builder builder) {
                SingleFieldBuilderV3<MediaUrl, MediaUrl.Builder, MediaUrlOrBuilder> singleFieldBuilderV3 = this.urlsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.urls_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeUrls(MediaUrl mediaUrl) {
                SingleFieldBuilderV3<MediaUrl, MediaUrl.Builder, MediaUrlOrBuilder> singleFieldBuilderV3 = this.urlsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    MediaUrl mediaUrl2 = this.urls_;
                    if (mediaUrl2 != null) {
                        this.urls_ = MediaUrl.newBuilder(mediaUrl2).mergeFrom(mediaUrl).buildPartial();
                    } else {
                        this.urls_ = mediaUrl;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(mediaUrl);
                }
                return this;
            }

            public Builder clearUrls() {
                if (this.urlsBuilder_ == null) {
                    this.urls_ = null;
                    onChanged();
                } else {
                    this.urls_ = null;
                    this.urlsBuilder_ = null;
                }
                return this;
            }

            public MediaUrl.Builder getUrlsBuilder() {
                onChanged();
                return getUrlsFieldBuilder().getBuilder();
            }

            public MediaUrlOrBuilder getUrlsOrBuilder() {
                SingleFieldBuilderV3<MediaUrl, MediaUrl.Builder, MediaUrlOrBuilder> singleFieldBuilderV3 = this.urlsBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                MediaUrl mediaUrl = this.urls_;
                return mediaUrl == null ? MediaUrl.getDefaultInstance() : mediaUrl;
            }

            private SingleFieldBuilderV3<MediaUrl, MediaUrl.Builder, MediaUrlOrBuilder> getUrlsFieldBuilder() {
                if (this.urlsBuilder_ == null) {
                    this.urlsBuilder_ = new SingleFieldBuilderV3<>(getUrls(), getParentForChildren(), isClean());
                    this.urls_ = null;
                }
                return this.urlsBuilder_;
            }

            public String getKey() {
                Object obj = this.key;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.key = stringUtf8;
                return stringUtf8;
            }

            public ByteString getKeyBytes() {
                Object obj = this.key;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.key = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setKey(String str) {
                if (str != null) {
                    this.key = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearKey() {
                this.key = MediaProto.getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            public Builder setKeyBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.key = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getCaption() {
                Object obj = this.caption;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.caption = stringUtf8;
                return stringUtf8;
            }

            public ByteString getCaptionBytes() {
                Object obj = this.caption;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.caption = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setCaption(String str) {
                if (str != null) {
                    this.caption = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCaption() {
                this.caption = MediaProto.getDefaultInstance().getCaption();
                onChanged();
                return this;
            }

            public Builder setCaptionBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.caption = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private void ensureCategoriesIsMutable() {
                if ((this.bitField & 32) != 32) {
                    this.categories = new LazyStringArrayList(this.categories);
                    this.bitField |= 32;
                }
            }

            public ProtocolStringList getCategoriesList() {
                return this.categories.getUnmodifiableView();
            }

            public int getCategoriesCount() {
                return this.categories.size();
            }

            public String getCategories(int i) {
                return this.categories.get(i);
            }

            public ByteString getCategoriesBytes(int i) {
                return this.categories.getByteString(i);
            }

            public Builder setCategories(int i, String str) {
                if (str != null) {
                    ensureCategoriesIsMutable();
                    this.categories.set(i, str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addCategories(String str) {
                if (str != null) {
                    ensureCategoriesIsMutable();
                    this.categories.add(str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllCategories(Iterable<String> iterable) {
                ensureCategoriesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.categories);
                onChanged();
                return this;
            }

            public Builder clearCategories() {
                this.categories = LazyStringArrayList.EMPTY;
                this.bitField &= -33;
                onChanged();
                return this;
            }

            public Builder addCategoriesBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    ensureCategoriesIsMutable();
                    this.categories.add(byteString);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasProfile() {
                return (this.profileBuilder_ == null && this.profile_ == null) ? false : true;
            }

            public ProfileProto getProfile() {
                SingleFieldBuilderV3<ProfileProto, ProfileProto.Builder, ProfileProtoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ProfileProto profileProto = this.profile_;
                    return profileProto == null ? ProfileProto.getDefaultInstance() : profileProto;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setProfile(ProfileProto profileProto) {
                SingleFieldBuilderV3<ProfileProto, ProfileProto.Builder, ProfileProtoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (profileProto != null) {
                        this.profile_ = profileProto;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(profileProto);
                }
                return this;
            }

            public Builder setProfile(ProfileProto.Builder builder) {
                SingleFieldBuilderV3<ProfileProto, ProfileProto.Builder, ProfileProtoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.profile_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeProfile(ProfileProto profileProto) {
                SingleFieldBuilderV3<ProfileProto, ProfileProto.Builder, ProfileProtoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ProfileProto profileProto2 = this.profile_;
                    if (profileProto2 != null) {
                        this.profile_ = ProfileProto.newBuilder(profileProto2).mergeFrom(profileProto).buildPartial();
                    } else {
                        this.profile_ = profileProto;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(profileProto);
                }
                return this;
            }

            public Builder clearProfile() {
                if (this.profileBuilder_ == null) {
                    this.profile_ = null;
                    onChanged();
                } else {
                    this.profile_ = null;
                    this.profileBuilder_ = null;
                }
                return this;
            }

            public ProfileProto.Builder getProfileBuilder() {
                onChanged();
                return getProfileFieldBuilder().getBuilder();
            }

            public ProfileProtoOrBuilder getProfileOrBuilder() {
                SingleFieldBuilderV3<ProfileProto, ProfileProto.Builder, ProfileProtoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                ProfileProto profileProto = this.profile_;
                return profileProto == null ? ProfileProto.getDefaultInstance() : profileProto;
            }

            private SingleFieldBuilderV3<ProfileProto, ProfileProto.Builder, ProfileProtoOrBuilder> getProfileFieldBuilder() {
                if (this.profileBuilder_ == null) {
                    this.profileBuilder_ = new SingleFieldBuilderV3<>(getProfile(), getParentForChildren(), isClean());
                    this.profile_ = null;
                }
                return this.profileBuilder_;
            }

            public String getCreatedAt() {
                Object obj = this.createdAt;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.createdAt = stringUtf8;
                return stringUtf8;
            }

            public ByteString getCreatedAtBytes() {
                Object obj = this.createdAt;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.createdAt = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setCreatedAt(String str) {
                if (str != null) {
                    this.createdAt = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCreatedAt() {
                this.createdAt = MediaProto.getDefaultInstance().getCreatedAt();
                onChanged();
                return this;
            }

            public Builder setCreatedAtBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.createdAt = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    public interface MediaResponseOrBuilder extends MessageOrBuilder {
        Error getError();

        ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        MediaProto getResult();

        MediaProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }

    public static final class MediaResponse extends GeneratedMessageV3 implements MediaResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final MediaResponse defaultInstance = new MediaResponse();
        private static final Parser<MediaResponse> parser = new MediaResponseParser();
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private Error error;
        private boolean isSuccess;
        private MediaProto result;

        private MediaResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MediaResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess = false;
        }

        public static MediaResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<MediaResponse> parser() {
            return parser;
        }

        public MediaResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private MediaResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.isSuccess = codedInputStream.readBool();
                            } else if (readTag == 18) {
                                Error.Builder builder = null;
                                Error error2 = this.error;
                                if (error2 != null) {
                                    builder = error2.toBuilder();
                                }
                                this.error = codedInputStream.readMessage(Error.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.error);
                                    this.error = builder.buildPartial();
                                }
                            } else if (readTag != 26) {
                                if (!codedInputStream.skipField(readTag)) {
                                    z = true;
                                }
                            } else {
                                MediaProto.Builder builder2 = null;
                                MediaProto mediaProto = this.result;
                                if (mediaProto != null) {
                                    builder2 = mediaProto.toBuilder();
                                }
                                this.result = codedInputStream.readMessage(MediaProto.parser(), extensionRegistryLite);
                                if (builder2 != null) {
                                    builder2.mergeFrom(this.result);
                                    this.result = builder2.buildPartial();
                                }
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

        public static final Descriptors.Descriptor getDescriptor() {
            return MediaProtos.mediaResponseDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MediaProtos.mediaResponseFieldAccessorTable.ensureFieldAccessorsInitialized(MediaResponse.class, Builder.class);
        }

        public Parser<MediaResponse> getParserForType() {
            return parser;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean getIsSuccess() {
            return this.isSuccess;
        }

        public boolean hasError() {
            return this.error != null;
        }

        public Error getError() {
            Error error2 = this.error;
            return error2 == null ? Error.getDefaultInstance() : error2;
        }

        public ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public boolean hasResult() {
            return this.result != null;
        }

        public MediaProto getResult() {
            MediaProto mediaProto = this.result;
            return mediaProto == null ? MediaProto.getDefaultInstance() : mediaProto;
        }

        public MediaProtoOrBuilder getResultOrBuilder() {
            return getResult();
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

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            boolean z = this.isSuccess;
            if (z) {
                codedOutputStream.writeBool(1, z);
            }
            if (this.error != null) {
                codedOutputStream.writeMessage(2, getError());
            }
            if (this.result != null) {
                codedOutputStream.writeMessage(3, getResult());
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            boolean z = this.isSuccess;
            if (z) {
                i2 = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            if (this.error != null) {
                i2 += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result != null) {
                i2 += CodedOutputStream.computeMessageSize(3, getResult());
            }
            this.memoizedSize = i2;
            return i2;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MediaResponse)) {
                return super.equals(obj);
            }
            MediaResponse mediaResponse = (MediaResponse) obj;
            boolean z = (getIsSuccess() == mediaResponse.getIsSuccess()) && hasError() == mediaResponse.hasError();
            if (hasError()) {
                z = z && getError().equals(mediaResponse.getError());
            }
            boolean z2 = z && hasResult() == mediaResponse.hasResult();
            if (hasResult()) {
                z2 = z2 && getResult().equals(mediaResponse.getResult());
            }
            return z2;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptorForType().hashCode() + 779;
            int hashBoolean = Internal.hashBoolean(getIsSuccess()) + (((hashCode * 37) + 1) * 53);
            if (hasError()) {
                hashBoolean = getError().hashCode() + (((hashBoolean * 37) + 2) * 53);
            }
            if (hasResult()) {
                hashBoolean = getResult().hashCode() + (((hashBoolean * 37) + 3) * 53);
            }
            int hashCode2 = (hashBoolean * 29) + unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static MediaResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString);
        }

        public static MediaResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString, extensionRegistryLite);
        }

        public static MediaResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr);
        }

        public static MediaResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr, extensionRegistryLite);
        }

        public static MediaResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream);
        }

        public static MediaResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static MediaResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
        }

        public static MediaResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static MediaResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
        }

        public static MediaResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(MediaResponse mediaResponse) {
            return defaultInstance.toBuilder().mergeFrom(mediaResponse);
        }

        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaResponseOrBuilder {
            private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder_;
            private Error error_;
            private boolean isSuccess;
            private SingleFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> resultBuilder_;
            private MediaProto result_;

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.error_ = null;
                this.result_ = null;
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaProtos.mediaResponseDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaProtos.mediaResponseFieldAccessorTable.ensureFieldAccessorsInitialized(MediaResponse.class, Builder.class);
            }

            private Builder() {
                this.error_ = null;
                this.result_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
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

            public Descriptors.Descriptor getDescriptorForType() {
                return MediaProtos.mediaResponseDescriptor;
            }

            public MediaResponse getDefaultInstanceForType() {
                return MediaResponse.getDefaultInstance();
            }

            public MediaResponse build() {
                MediaResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public MediaResponse buildPartial() {
                MediaResponse mediaResponse = new MediaResponse(this);
                mediaResponse.isSuccess = this.isSuccess;
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    mediaResponse.error = this.error_;
                } else {
                    mediaResponse.error = singleFieldBuilderV3.build();
                }
                SingleFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> singleFieldBuilderV32 = this.resultBuilder_;
                if (singleFieldBuilderV32 == null) {
                    mediaResponse.result = this.result_;
                } else {
                    mediaResponse.result = singleFieldBuilderV32.build();
                }
                onBuilt();
                return mediaResponse;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof MediaResponse) {
                    return mergeFrom((MediaResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(MediaResponse mediaResponse) {
                if (mediaResponse == MediaResponse.getDefaultInstance()) {
                    return this;
                }
                if (mediaResponse.getIsSuccess()) {
                    setIsSuccess(mediaResponse.getIsSuccess());
                }
                if (mediaResponse.hasError()) {
                    mergeError(mediaResponse.getError());
                }
                if (mediaResponse.hasResult()) {
                    mergeResult(mediaResponse.getResult());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                MediaResponse mediaResponse = null;
                MediaResponse mediaResponse2;
                try {
                    try {
                        mediaResponse2 = MediaResponse.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        mediaResponse = (MediaResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (mediaResponse != null) {
                        mergeFrom(mediaResponse);
                    }
                    throw th;
                }
                if (mediaResponse2 != null) {
                    mergeFrom(mediaResponse2);
                }
                return this;
            }

            public boolean getIsSuccess() {
                return this.isSuccess;
            }

            public Builder setIsSuccess(boolean z) {
                this.isSuccess = z;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {
                this.isSuccess = false;
                onChanged();
                return this;
            }

            public boolean hasError() {
                return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
            }

            public Error getError() {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Error error = this.error_;
                    return error == null ? Error.getDefaultInstance() : error;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setError(Error error) {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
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

            public Builder setError(Error.Builder builder) {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.error_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeError(Error error) {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Error error2 = this.error_;
                    if (error2 != null) {
                        this.error_ = Error.newBuilder(error2).mergeFrom(error).buildPartial();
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

            public Error.Builder getErrorBuilder() {
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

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

            public boolean hasResult() {
                return (this.resultBuilder_ == null && this.result_ == null) ? false : true;
            }

            public MediaProto getResult() {
                SingleFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    MediaProto mediaProto = this.result_;
                    return mediaProto == null ? MediaProto.getDefaultInstance() : mediaProto;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setResult(MediaProto mediaProto) {
                SingleFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (mediaProto != null) {
                        this.result_ = mediaProto;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(mediaProto);
                }
                return this;
            }

            public Builder setResult(MediaProto.Builder builder) {
                SingleFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.result_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeResult(MediaProto mediaProto) {
                SingleFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    MediaProto mediaProto2 = this.result_;
                    if (mediaProto2 != null) {
                        this.result_ = MediaProto.newBuilder(mediaProto2).mergeFrom(mediaProto).buildPartial();
                    } else {
                        this.result_ = mediaProto;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(mediaProto);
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

            public MediaProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            public MediaProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                MediaProto mediaProto = this.result_;
                return mediaProto == null ? MediaProto.getDefaultInstance() : mediaProto;
            }

            private SingleFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    public interface MediaListResponseOrBuilder extends MessageOrBuilder {
        Error getError();

        ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        MediaProto getResult(int i);

        int getResultCount();

        List<MediaProto> getResultList();

        MediaProtoOrBuilder getResultOrBuilder(int i);

        List<? extends MediaProtoOrBuilder> getResultOrBuilderList();

        boolean hasError();
    }

    public static final class MediaListResponse extends GeneratedMessageV3 implements MediaListResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final MediaListResponse defaultInstance = new MediaListResponse();
        private static final Parser<MediaListResponse> parser = new MediaListResponseParser();
        private static final long serialVersionUID = 0;
        private int bitField;
        private Error error;
        private boolean isSuccess;
        private byte memoizedIsInitialized;
        private List<MediaProto> result;

        private MediaListResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MediaListResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess = false;
            this.result = Collections.emptyList();
        }

        public static MediaListResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<MediaListResponse> parser() {
            return parser;
        }

        public MediaListResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private MediaListResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            int i = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.isSuccess = codedInputStream.readBool();
                            } else if (readTag == 18) {
                                Error.Builder builder = null;
                                Error error2 = this.error;
                                if (error2 != null) {
                                    builder = error2.toBuilder();
                                }
                                this.error = codedInputStream.readMessage(Error.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.error);
                                    this.error = builder.buildPartial();
                                }
                            } else if (readTag != 26) {
                                if (!codedInputStream.skipField(readTag)) {
                                    z = true;
                                }
                            } else {
                                if ((i & 4) != 4) {
                                    this.result = new ArrayList<>();
                                    i |= 4;
                                }
                                this.result.add(codedInputStream.readMessage(MediaProto.parser(), extensionRegistryLite));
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
                    if ((i & 4) == 4) {
                        this.result = Collections.unmodifiableList(this.result);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((i & 4) == 4) {
                this.result = Collections.unmodifiableList(this.result);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MediaProtos.mediaListResponseDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MediaProtos.mediaListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(MediaListResponse.class, Builder.class);
        }

        public Parser<MediaListResponse> getParserForType() {
            return parser;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean getIsSuccess() {
            return this.isSuccess;
        }

        public boolean hasError() {
            return this.error != null;
        }

        public Error getError() {
            Error error2 = this.error;
            return error2 == null ? Error.getDefaultInstance() : error2;
        }

        public ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public List<MediaProto> getResultList() {
            return this.result;
        }

        public List<? extends MediaProtoOrBuilder> getResultOrBuilderList() {
            return this.result;
        }

        public int getResultCount() {
            return this.result.size();
        }

        public MediaProto getResult(int i) {
            return this.result.get(i);
        }

        public MediaProtoOrBuilder getResultOrBuilder(int i) {
            return this.result.get(i);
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

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            boolean z = this.isSuccess;
            if (z) {
                codedOutputStream.writeBool(1, z);
            }
            if (this.error != null) {
                codedOutputStream.writeMessage(2, getError());
            }
            for (int i = 0; i < this.result.size(); i++) {
                codedOutputStream.writeMessage(3, this.result.get(i));
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            boolean z = this.isSuccess;
            if (z) {
                i2 = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            if (this.error != null) {
                i2 += CodedOutputStream.computeMessageSize(2, getError());
            }
            for (int i3 = 0; i3 < this.result.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(3, this.result.get(i3));
            }
            this.memoizedSize = i2;
            return i2;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MediaListResponse)) {
                return super.equals(obj);
            }
            MediaListResponse mediaListResponse = (MediaListResponse) obj;
            boolean z = (getIsSuccess() == mediaListResponse.getIsSuccess()) && hasError() == mediaListResponse.hasError();
            if (hasError()) {
                z = z && getError().equals(mediaListResponse.getError());
            }
            if (!z || !getResultList().equals(mediaListResponse.getResultList())) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptorForType().hashCode() + 779;
            int hashBoolean = Internal.hashBoolean(getIsSuccess()) + (((hashCode * 37) + 1) * 53);
            if (hasError()) {
                hashBoolean = getError().hashCode() + (((hashBoolean * 37) + 2) * 53);
            }
            if (getResultCount() > 0) {
                hashBoolean = getResultList().hashCode() + (((hashBoolean * 37) + 3) * 53);
            }
            int hashCode2 = (hashBoolean * 29) + unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static MediaListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString);
        }

        public static MediaListResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString, extensionRegistryLite);
        }

        public static MediaListResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr);
        }

        public static MediaListResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr, extensionRegistryLite);
        }

        public static MediaListResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream);
        }

        public static MediaListResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static MediaListResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
        }

        public static MediaListResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static MediaListResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
        }

        public static MediaListResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(MediaListResponse mediaListResponse) {
            return defaultInstance.toBuilder().mergeFrom(mediaListResponse);
        }

        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaListResponseOrBuilder {
            private int bitField;
            private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder_;
            private Error error_;
            private boolean isSuccess;
            private RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> resultBuilder_;
            private List<MediaProto> result_;

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.error_ = null;
                this.result_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaProtos.mediaListResponseDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaProtos.mediaListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(MediaListResponse.class, Builder.class);
            }

            private Builder() {
                this.error_ = null;
                this.result_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getResultFieldBuilder();
                }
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
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.result_ = Collections.emptyList();
                    this.bitField &= -5;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MediaProtos.mediaListResponseDescriptor;
            }

            public MediaListResponse getDefaultInstanceForType() {
                return MediaListResponse.getDefaultInstance();
            }

            public MediaListResponse build() {
                MediaListResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public MediaListResponse buildPartial() {
                MediaListResponse mediaListResponse = new MediaListResponse(this);
                int i = this.bitField;
                mediaListResponse.isSuccess = this.isSuccess;
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    mediaListResponse.error = this.error_;
                } else {
                    mediaListResponse.error = singleFieldBuilderV3.build();
                }
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField & 4) == 4) {
                        this.result_ = Collections.unmodifiableList(this.result_);
                        this.bitField &= -5;
                    }
                    mediaListResponse.result = this.result_;
                } else {
                    mediaListResponse.result = repeatedFieldBuilderV3.build();
                }
                mediaListResponse.bitField = 0;
                onBuilt();
                return mediaListResponse;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof MediaListResponse) {
                    return mergeFrom((MediaListResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(MediaListResponse mediaListResponse) {
                if (mediaListResponse == MediaListResponse.getDefaultInstance()) {
                    return this;
                }
                if (mediaListResponse.getIsSuccess()) {
                    setIsSuccess(mediaListResponse.getIsSuccess());
                }
                if (mediaListResponse.hasError()) {
                    mergeError(mediaListResponse.getError());
                }
                if (this.resultBuilder_ == null) {
                    if (!mediaListResponse.result.isEmpty()) {
                        if (this.result_.isEmpty()) {
                            this.result_ = mediaListResponse.result;
                            this.bitField &= -5;
                        } else {
                            ensureResultIsMutable();
                            this.result_.addAll(mediaListResponse.result);
                        }
                        onChanged();
                    }
                } else if (!mediaListResponse.result.isEmpty()) {
                    if (this.resultBuilder_.isEmpty()) {
                        this.resultBuilder_.dispose();
                        this.resultBuilder_ = null;
                        this.result_ = mediaListResponse.result;
                        this.bitField &= -5;
                        this.resultBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getResultFieldBuilder() : null;
                    } else {
                        this.resultBuilder_.addAllMessages(mediaListResponse.result);
                    }
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                MediaListResponse mediaListResponse = null;
                MediaListResponse mediaListResponse2;
                try {
                    try {
                        mediaListResponse2 = MediaListResponse.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        mediaListResponse = (MediaListResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (mediaListResponse != null) {
                        mergeFrom(mediaListResponse);
                    }
                    throw th;
                }
                if (mediaListResponse2 != null) {
                    mergeFrom(mediaListResponse2);
                }
                return this;
            }

            public boolean getIsSuccess() {
                return this.isSuccess;
            }

            public Builder setIsSuccess(boolean z) {
                this.isSuccess = z;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {
                this.isSuccess = false;
                onChanged();
                return this;
            }

            public boolean hasError() {
                return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
            }

            public Error getError() {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Error error = this.error_;
                    return error == null ? Error.getDefaultInstance() : error;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setError(Error error) {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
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

            public Builder setError(Error.Builder builder) {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.error_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeError(Error error) {
                SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Error error2 = this.error_;
                    if (error2 != null) {
                        this.error_ = Error.newBuilder(error2).mergeFrom(error).buildPartial();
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

            public Error.Builder getErrorBuilder() {
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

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
                if ((this.bitField & 4) != 4) {
                    this.result_ = new ArrayList<>(this.result_);
                    this.bitField |= 4;
                }
            }

            public List<MediaProto> getResultList() {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.result_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getResultCount() {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.result_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public MediaProto getResult(int i) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.result_.get(i);
                }
                return repeatedFieldBuilderV3.getMessage(i);
            }

            public Builder setResult(int i, MediaProto mediaProto) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (mediaProto != null) {
                        ensureResultIsMutable();
                        this.result_.set(i, mediaProto);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(i, mediaProto);
                }
                return this;
            }

            public Builder setResult(int i, MediaProto.Builder builder) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addResult(MediaProto mediaProto) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (mediaProto != null) {
                        ensureResultIsMutable();
                        this.result_.add(mediaProto);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(mediaProto);
                }
                return this;
            }

            public Builder addResult(int i, MediaProto mediaProto) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (mediaProto != null) {
                        ensureResultIsMutable();
                        this.result_.add(i, mediaProto);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(i, mediaProto);
                }
                return this;
            }

            public Builder addResult(MediaProto.Builder builder) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addResult(int i, MediaProto.Builder builder) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllResult(Iterable<? extends MediaProto> iterable) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.result_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearResult() {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.result_ = Collections.emptyList();
                    this.bitField &= -5;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeResult(int i) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureResultIsMutable();
                    this.result_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public MediaProto.Builder getResultBuilder(int i) {
                return getResultFieldBuilder().getBuilder(i);
            }

            public MediaProtoOrBuilder getResultOrBuilder(int i) {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.result_.get(i);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            public List<? extends MediaProtoOrBuilder> getResultOrBuilderList() {
                RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.result_);
            }

            public MediaProto.Builder addResultBuilder() {
                return getResultFieldBuilder().addBuilder(MediaProto.getDefaultInstance());
            }

            public MediaProto.Builder addResultBuilder(int i) {
                return getResultFieldBuilder().addBuilder(i, MediaProto.getDefaultInstance());
            }

            public List<MediaProto.Builder> getResultBuilderList() {
                return getResultFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MediaProto, MediaProto.Builder, MediaProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new RepeatedFieldBuilderV3<>(this.result_, (this.bitField & 4) == 4, getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    public interface NewMediaRequestOrBuilder extends MessageOrBuilder {
        MediaUploadProto getMedia(int i);

        int getMediaCount();

        List<MediaUploadProto> getMediaList();

        MediaUploadProtoOrBuilder getMediaOrBuilder(int i);

        List<? extends MediaUploadProtoOrBuilder> getMediaOrBuilderList();
    }

    public static final class NewMediaRequest extends GeneratedMessageV3 implements NewMediaRequestOrBuilder {
        public static final int MEDIA_FIELD_NUMBER = 1;
        private static final NewMediaRequest defaultInstance = new NewMediaRequest();
        private static final Parser<NewMediaRequest> parser = new NewMediaRequestParser();
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private List<MediaUploadProto> media;

        private NewMediaRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private NewMediaRequest() {
            this.memoizedIsInitialized = -1;
            this.media = Collections.emptyList();
        }

        public static NewMediaRequest getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<NewMediaRequest> parser() {
            return parser;
        }

        public NewMediaRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private NewMediaRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            int i = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 10) {
                                if (!codedInputStream.skipField(readTag)) {
                                    z = true;
                                }
                            } else {
                                if ((i & 1) != 1) {
                                    this.media = new ArrayList<>();
                                    i |= 1;
                                }
                                this.media.add(codedInputStream.readMessage(MediaUploadProto.parser(), extensionRegistryLite));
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
                    if ((i & 1) == 1) {
                        this.media = Collections.unmodifiableList(this.media);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((i & 1) == 1) {
                this.media = Collections.unmodifiableList(this.media);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MediaProtos.newMediaRequestDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MediaProtos.newMediaRequestFieldAccessorTable.ensureFieldAccessorsInitialized(NewMediaRequest.class, Builder.class);
        }

        public Parser<NewMediaRequest> getParserForType() {
            return parser;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public List<MediaUploadProto> getMediaList() {
            return this.media;
        }

        public List<? extends MediaUploadProtoOrBuilder> getMediaOrBuilderList() {
            return this.media;
        }

        public int getMediaCount() {
            return this.media.size();
        }

        public MediaUploadProto getMedia(int i) {
            return this.media.get(i);
        }

        public MediaUploadProtoOrBuilder getMediaOrBuilder(int i) {
            return this.media.get(i);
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

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.media.size(); i++) {
                codedOutputStream.writeMessage(1, this.media.get(i));
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.media.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.media.get(i3));
            }
            this.memoizedSize = i2;
            return i2;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NewMediaRequest)) {
                return super.equals(obj);
            }
            if (getMediaList().equals(((NewMediaRequest) obj).getMediaList())) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptorForType().hashCode() + 779;
            if (getMediaCount() > 0) {
                hashCode = getMediaList().hashCode() + (((hashCode * 37) + 1) * 53);
            }
            int hashCode2 = unknownFields.hashCode() + (hashCode * 29);
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static NewMediaRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString);
        }

        public static NewMediaRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString, extensionRegistryLite);
        }

        public static NewMediaRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr);
        }

        public static NewMediaRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr, extensionRegistryLite);
        }

        public static NewMediaRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream);
        }

        public static NewMediaRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static NewMediaRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
        }

        public static NewMediaRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static NewMediaRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
        }

        public static NewMediaRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(NewMediaRequest newMediaRequest) {
            return defaultInstance.toBuilder().mergeFrom(newMediaRequest);
        }

        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NewMediaRequestOrBuilder {
            private int bitField;
            private RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> mediaBuilder_;
            private List<MediaUploadProto> media_;

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.media_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaProtos.newMediaRequestDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaProtos.newMediaRequestFieldAccessorTable.ensureFieldAccessorsInitialized(NewMediaRequest.class, Builder.class);
            }

            private Builder() {
                this.media_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getMediaFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.media_ = Collections.emptyList();
                    this.bitField &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MediaProtos.newMediaRequestDescriptor;
            }

            public NewMediaRequest getDefaultInstanceForType() {
                return NewMediaRequest.getDefaultInstance();
            }

            public NewMediaRequest build() {
                NewMediaRequest buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public NewMediaRequest buildPartial() {
                NewMediaRequest newMediaRequest = new NewMediaRequest(this);
                int i = this.bitField;
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField & 1) == 1) {
                        this.media_ = Collections.unmodifiableList(this.media_);
                        this.bitField &= -2;
                    }
                    newMediaRequest.media = this.media_;
                } else {
                    newMediaRequest.media = repeatedFieldBuilderV3.build();
                }
                onBuilt();
                return newMediaRequest;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof NewMediaRequest) {
                    return mergeFrom((NewMediaRequest) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(NewMediaRequest newMediaRequest) {
                if (newMediaRequest == NewMediaRequest.getDefaultInstance()) {
                    return this;
                }
                if (this.mediaBuilder_ == null) {
                    if (!newMediaRequest.media.isEmpty()) {
                        if (this.media_.isEmpty()) {
                            this.media_ = newMediaRequest.media;
                            this.bitField &= -2;
                        } else {
                            ensureMediaIsMutable();
                            this.media_.addAll(newMediaRequest.media);
                        }
                        onChanged();
                    }
                } else if (!newMediaRequest.media.isEmpty()) {
                    if (this.mediaBuilder_.isEmpty()) {
                        this.mediaBuilder_.dispose();
                        this.mediaBuilder_ = null;
                        this.media_ = newMediaRequest.media;
                        this.bitField &= -2;
                        this.mediaBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getMediaFieldBuilder() : null;
                    } else {
                        this.mediaBuilder_.addAllMessages(newMediaRequest.media);
                    }
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                NewMediaRequest newMediaRequest = null;
                NewMediaRequest newMediaRequest2;
                try {
                    try {
                        newMediaRequest2 = NewMediaRequest.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        newMediaRequest = (NewMediaRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (newMediaRequest != null) {
                        mergeFrom(newMediaRequest);
                    }
                    throw th;
                }
                if (newMediaRequest2 != null) {
                    mergeFrom(newMediaRequest2);
                }
                return this;
            }

            private void ensureMediaIsMutable() {
                if ((this.bitField & 1) != 1) {
                    this.media_ = new ArrayList<>(this.media_);
                    this.bitField |= 1;
                }
            }

            public List<MediaUploadProto> getMediaList() {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.media_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getMediaCount() {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.media_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public MediaUploadProto getMedia(int i) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.media_.get(i);
                }
                return repeatedFieldBuilderV3.getMessage(i);
            }

            public Builder setMedia(int i, MediaUploadProto mediaUploadProto) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (mediaUploadProto != null) {
                        ensureMediaIsMutable();
                        this.media_.set(i, mediaUploadProto);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(i, mediaUploadProto);
                }
                return this;
            }

            public Builder setMedia(int i, MediaUploadProto.Builder builder) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    this.media_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addMedia(MediaUploadProto mediaUploadProto) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (mediaUploadProto != null) {
                        ensureMediaIsMutable();
                        this.media_.add(mediaUploadProto);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(mediaUploadProto);
                }
                return this;
            }

            public Builder addMedia(int i, MediaUploadProto mediaUploadProto) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (mediaUploadProto != null) {
                        ensureMediaIsMutable();
                        this.media_.add(i, mediaUploadProto);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(i, mediaUploadProto);
                }
                return this;
            }

            public Builder addMedia(MediaUploadProto.Builder builder) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    this.media_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addMedia(int i, MediaUploadProto.Builder builder) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    this.media_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllMedia(Iterable<? extends MediaUploadProto> iterable) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.media_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearMedia() {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.media_ = Collections.emptyList();
                    this.bitField &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeMedia(int i) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    this.media_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public MediaUploadProto.Builder getMediaBuilder(int i) {
                return getMediaFieldBuilder().getBuilder(i);
            }

            public MediaUploadProtoOrBuilder getMediaOrBuilder(int i) {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.media_.get(i);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            public List<? extends MediaUploadProtoOrBuilder> getMediaOrBuilderList() {
                RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.media_);
            }

            public MediaUploadProto.Builder addMediaBuilder() {
                return getMediaFieldBuilder().addBuilder(MediaUploadProto.getDefaultInstance());
            }

            public MediaUploadProto.Builder addMediaBuilder(int i) {
                return getMediaFieldBuilder().addBuilder(i, MediaUploadProto.getDefaultInstance());
            }

            public List<MediaUploadProto.Builder> getMediaBuilderList() {
                return getMediaFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MediaUploadProto, MediaUploadProto.Builder, MediaUploadProtoOrBuilder> getMediaFieldBuilder() {
                if (this.mediaBuilder_ == null) {
                    this.mediaBuilder_ = new RepeatedFieldBuilderV3<>(this.media_, (this.bitField & 1) == 1, getParentForChildren(), isClean());
                    this.media_ = null;
                }
                return this.mediaBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }
}
