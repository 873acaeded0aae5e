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

public final class MediaCommentProtos {

    // Assigned by the descriptor assigner passed to internalBuildGeneratedFileFrom.
    static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor mediaCommentProtoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mediaCommentProtoFieldAccessorTable;
    private static final Descriptors.Descriptor newMediaCommentRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable newMediaCommentRequestFieldAccessorTable;
    private static final Descriptors.Descriptor autoShareToDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable autoShareToFieldAccessorTable;
    private static final Descriptors.Descriptor twitterTokenPairDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable twitterTokenPairFieldAccessorTable;
    private static final Descriptors.Descriptor newMediaCommentResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable newMediaCommentResponseFieldAccessorTable;

    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\u0012MediaComment.proto\u0012\u0007omo_api\u001a\rProfile.proto\u001a\u0012CommentMedia.proto\u001a\rComment.proto\u001a\rUtility.proto\"\u0099\u0002\n\u0011MediaCommentProto\u0012\u0012\n\ncomment_id\u0018\u0001 \u0001(\t\u0012,\n\rowner_profile\u0018\u0002 \u0001(\u000b2\u0015.omo_api.ProfileProto\u0012\u0012\n\ncreated_at\u0018\u0003 \u0001(\t\u0012\u0014\n\fis_anonymous\u0018\u0004 \u0001(\b\u0012)\n\u0005media\u0018\u0005 \u0003(\u000b2\u001a.omo_api.CommentMediaProto\u0012\u000b\n\u0003poi\u0018\u0006 \u0001(\t\u0012\u0017\n\u000fvalidation_code\u0018\u0007 \u0001(\t\u0012,\n\treactions\u0018\b \u0001(\u000b2\u0019.omo_api.CommentReactions\u0012\u0019\n\u0011comment_stream_id\u0018\t \u0001(\t\"\u00c7\u0002\n\u0016NewMediaCommentRe",
                "quest\u0012\u0014\n\fis_anonymous\u0018\u0001 \u0001(\b\u0012\u0011\n\thas_image\u0018\u0002 \u0001(\b\u0012B\n\rauto_share_to\u0018\u0003 \u0001(\u000b2+.omo_api.NewMediaCommentRequest.AutoShareTo\u001a\u00bf\u0001\n\u000bAutoShareTo\u0012\u0010\n\bfacebook\u0018\u0001 \u0001(\t\u0012M\n\u0007twitter\u0018\u0002 \u0001(\u000b2<.omo_api.NewMediaCommentRequest.AutoShareTo.TwitterTokenPair\u0012\u0015\n\rdeep_link_url\u0018\u0003 \u0001(\t\u001a8\n\u0010TwitterTokenPair\u0012\u0014\n\faccess_token\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006secret\u0018\u0002 \u0001(\t\"\u009a\u0001\n\u0017NewMediaCommentResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012*\n\u0006result\u0018\u0003 ",
                "\u0001(\u000b2\u001a.omo_api.MediaCommentProto\u0012 \n\bwarnings\u0018\u0004 \u0003(\u000b2\u000e.omo_api.ErrorB<\n omo.redsteedstudios.sdk.internalB\u0012MediaCommentProtos\u00a2\u0002\u0003OMOb\u0006proto3"
        }, new Descriptors.FileDescriptor[]{
                ProfileProtos.getDescriptor(), CommentMediaProtos.getDescriptor(), CommentProtos.getDescriptor(), UtilityProtos.getDescriptor()
        }, new MediaCommentDescriptorAssigner());
        mediaCommentProtoDescriptor = getDescriptor().getMessageTypes().get(0);
        mediaCommentProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(mediaCommentProtoDescriptor, new String[]{"CommentId", "OwnerProfile", "CreatedAt", "IsAnonymous", "Media", "Poi", "ValidationCode", "Reactions", "CommentStreamId"});
        newMediaCommentRequestDescriptor = getDescriptor().getMessageTypes().get(1);
        newMediaCommentRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(newMediaCommentRequestDescriptor, new String[]{"IsAnonymous", "HasImage", "AutoShareTo"});
        autoShareToDescriptor = newMediaCommentRequestDescriptor.getNestedTypes().get(0);
        autoShareToFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(autoShareToDescriptor, new String[]{"Facebook", "Twitter", "DeepLinkUrl"});
        twitterTokenPairDescriptor = autoShareToDescriptor.getNestedTypes().get(0);
        twitterTokenPairFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(twitterTokenPairDescriptor, new String[]{"AccessToken", "Secret"});
        newMediaCommentResponseDescriptor = getDescriptor().getMessageTypes().get(2);
        newMediaCommentResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(newMediaCommentResponseDescriptor, new String[]{"IsSuccess", "Error", "Result", "Warnings"});
        ProfileProtos.getDescriptor();
        CommentMediaProtos.getDescriptor();
        CommentProtos.getDescriptor();
        UtilityProtos.getDescriptor();
    }

    private MediaCommentProtos() {
    }

    public interface MediaCommentProtoOrBuilder extends MessageOrBuilder {
        String getCommentId();

        ByteString getCommentIdBytes();

        boolean hasOwnerProfile();

        ProfileProtos.ProfileProto getOwnerProfile();

        ProfileProtos.ProfileProtoOrBuilder getOwnerProfileOrBuilder();

        String getCreatedAt();

        ByteString getCreatedAtBytes();

        boolean getIsAnonymous();

        List<CommentMediaProtos.CommentMediaProto> getMediaList();

        CommentMediaProtos.CommentMediaProto getMedia(int i);

        int getMediaCount();

        List<? extends CommentMediaProtos.CommentMediaProtoOrBuilder> getMediaOrBuilderList();

        CommentMediaProtos.CommentMediaProtoOrBuilder getMediaOrBuilder(int i);

        String getPoi();

        ByteString getPoiBytes();

        String getValidationCode();

        ByteString getValidationCodeBytes();

        boolean hasReactions();

        CommentProtos.CommentReactions getReactions();

        CommentProtos.CommentReactionsOrBuilder getReactionsOrBuilder();

        String getCommentStreamId();

        ByteString getCommentStreamIdBytes();
    }

    public interface NewMediaCommentRequestOrBuilder extends MessageOrBuilder {
        boolean getIsAnonymous();

        boolean getHasImage();

        boolean hasAutoShareTo();

        NewMediaCommentRequest.AutoShareTo getAutoShareTo();

        NewMediaCommentRequest.AutoShareToOrBuilder getAutoShareToOrBuilder();
    }

    public interface NewMediaCommentResponseOrBuilder extends MessageOrBuilder {
        boolean getIsSuccess();

        boolean hasError();

        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean hasResult();

        MediaCommentProto getResult();

        MediaCommentProtoOrBuilder getResultOrBuilder();

        List<UtilityProtos.Error> getWarningsList();

        UtilityProtos.Error getWarnings(int i);

        int getWarningsCount();

        List<? extends UtilityProtos.ErrorOrBuilder> getWarningsOrBuilderList();

        UtilityProtos.ErrorOrBuilder getWarningsOrBuilder(int i);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite lite) {
    }

    private static final class MediaCommentProtoParser extends AbstractParser<MediaCommentProto> {
        MediaCommentProtoParser() {
        }

        public MediaCommentProto parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return new MediaCommentProto(codedinputstream, extensionregistrylite);
        }
    }

    public static final class MediaCommentProto extends GeneratedMessageV3 implements MediaCommentProtoOrBuilder {

        private MediaCommentProto(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private MediaCommentProto() {
            memoizedIsInitialized = -1;
            commentId_ = "";
            createdAt_ = "";
            isAnonymous_ = false;
            media_ = Collections.emptyList();
            poi_ = "";
            validationCode_ = "";
            commentStreamId_ = "";
        }

        private MediaCommentProto(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            this();
            int i = 0;
            try {
                boolean flag = false;
                do {
                    if (flag)
                        break;
                    int k = codedinputstream.readTag();
                    switch (k) {
                        case 0:
                            flag = true;
                            continue;

                        default:
                            if (!codedinputstream.skipField(k))
                                flag = true;
                            continue;

                        case 10:
                            commentId_ = codedinputstream.readStringRequireUtf8();
                            continue;

                        case 18: {
                            ProfileProtos.ProfileProto.Builder builder = null;
                            if (ownerProfile_ != null)
                                builder = ownerProfile_.toBuilder();
                            ownerProfile_ = codedinputstream.readMessage(ProfileProtos.ProfileProto.parser(), extensionregistrylite);
                            if (builder != null) {
                                builder.mergeFrom(ownerProfile_);
                                ownerProfile_ = builder.buildPartial();
                            }
                            continue;
                        }

                        case 26:
                            createdAt_ = codedinputstream.readStringRequireUtf8();
                            continue;

                        case 32:
                            isAnonymous_ = codedinputstream.readBool();
                            continue;

                        case 42:
                            if ((i & 0x10) != 16) {
                                media_ = new ArrayList<CommentMediaProtos.CommentMediaProto>();
                                i |= 0x10;
                            }
                            media_.add(codedinputstream.readMessage(CommentMediaProtos.CommentMediaProto.parser(), extensionregistrylite));
                            continue;

                        case 50:
                            poi_ = codedinputstream.readStringRequireUtf8();
                            continue;

                        case 58:
                            validationCode_ = codedinputstream.readStringRequireUtf8();
                            continue;

                        case 66: {
                            CommentProtos.CommentReactions.Builder builder = null;
                            if (reactions_ != null)
                                builder = reactions_.toBuilder();
                            reactions_ = codedinputstream.readMessage(CommentProtos.CommentReactions.parser(), extensionregistrylite);
                            if (builder != null) {
                                builder.mergeFrom(reactions_);
                                reactions_ = builder.buildPartial();
                            }
                            continue;
                        }

                        case 74:
                            commentStreamId_ = codedinputstream.readStringRequireUtf8();
                            break;
                    }
                } while (true);
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                throw invalidprotocolbufferexception.setUnfinishedMessage(this);
            } catch (IOException ioexception) {
                throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
            } finally {
                if ((i & 0x10) == 16)
                    media_ = Collections.unmodifiableList(media_);
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return mediaCommentProtoDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return mediaCommentProtoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MediaCommentProto.class, MediaCommentProto.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public Parser<MediaCommentProto> getParserForType() {
            return PARSER;
        }

        public String getCommentId() {
            Object obj = commentId_;
            if (obj instanceof String)
                return (String) obj;
            ByteString bytestring = (ByteString) obj;
            String s = bytestring.toStringUtf8();
            commentId_ = s;
            return s;
        }

        public ByteString getCommentIdBytes() {
            Object obj = commentId_;
            if (obj instanceof String) {
                ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                commentId_ = bytestring;
                return bytestring;
            } else {
                return (ByteString) obj;
            }
        }

        public boolean hasOwnerProfile() {
            return ownerProfile_ != null;
        }

        public ProfileProtos.ProfileProto getOwnerProfile() {
            if (ownerProfile_ == null)
                return ProfileProtos.ProfileProto.getDefaultInstance();
            else
                return ownerProfile_;
        }

        public ProfileProtos.ProfileProtoOrBuilder getOwnerProfileOrBuilder() {
            return getOwnerProfile();
        }

        public String getCreatedAt() {
            Object obj = createdAt_;
            if (obj instanceof String)
                return (String) obj;
            ByteString bytestring = (ByteString) obj;
            String s = bytestring.toStringUtf8();
            createdAt_ = s;
            return s;
        }

        public ByteString getCreatedAtBytes() {
            Object obj = createdAt_;
            if (obj instanceof String) {
                ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                createdAt_ = bytestring;
                return bytestring;
            } else {
                return (ByteString) obj;
            }
        }

        public boolean getIsAnonymous() {
            return isAnonymous_;
        }

        public List<CommentMediaProtos.CommentMediaProto> getMediaList() {
            return media_;
        }

        public List<? extends CommentMediaProtos.CommentMediaProtoOrBuilder> getMediaOrBuilderList() {
            return media_;
        }

        public int getMediaCount() {
            return media_.size();
        }

        public CommentMediaProtos.CommentMediaProto getMedia(int i) {
            return media_.get(i);
        }

        public CommentMediaProtos.CommentMediaProtoOrBuilder getMediaOrBuilder(int i) {
            return media_.get(i);
        }

        public String getPoi() {
            Object obj = poi_;
            if (obj instanceof String)
                return (String) obj;
            ByteString bytestring = (ByteString) obj;
            String s = bytestring.toStringUtf8();
            poi_ = s;
            return s;
        }

        public ByteString getPoiBytes() {
            Object obj = poi_;
            if (obj instanceof String) {
                ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                poi_ = bytestring;
                return bytestring;
            } else {
                return (ByteString) obj;
            }
        }

        public String getValidationCode() {
            Object obj = validationCode_;
            if (obj instanceof String)
                return (String) obj;
            ByteString bytestring = (ByteString) obj;
            String s = bytestring.toStringUtf8();
            validationCode_ = s;
            return s;
        }

        public ByteString getValidationCodeBytes() {
            Object obj = validationCode_;
            if (obj instanceof String) {
                ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                validationCode_ = bytestring;
                return bytestring;
            } else {
                return (ByteString) obj;
            }
        }

        public boolean hasReactions() {
            return reactions_ != null;
        }

        public CommentProtos.CommentReactions getReactions() {
            if (reactions_ == null)
                return CommentProtos.CommentReactions.getDefaultInstance();
            else
                return reactions_;
        }

        public CommentProtos.CommentReactionsOrBuilder getReactionsOrBuilder() {
            return getReactions();
        }

        public String getCommentStreamId() {
            Object obj = commentStreamId_;
            if (obj instanceof String)
                return (String) obj;
            ByteString bytestring = (ByteString) obj;
            String s = bytestring.toStringUtf8();
            commentStreamId_ = s;
            return s;
        }

        public ByteString getCommentStreamIdBytes() {
            Object obj = commentStreamId_;
            if (obj instanceof String) {
                ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                commentStreamId_ = bytestring;
                return bytestring;
            } else {
                return (ByteString) obj;
            }
        }

        public final boolean isInitialized() {
            byte byte0 = memoizedIsInitialized;
            if (byte0 == 1)
                return true;
            if (byte0 == 0)
                return false;
            else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            if (!getCommentIdBytes().isEmpty())
                GeneratedMessageV3.writeString(codedoutputstream, 1, commentId_);
            if (ownerProfile_ != null)
                codedoutputstream.writeMessage(2, getOwnerProfile());
            if (!getCreatedAtBytes().isEmpty())
                GeneratedMessageV3.writeString(codedoutputstream, 3, createdAt_);
            if (isAnonymous_)
                codedoutputstream.writeBool(4, isAnonymous_);
            for (int i = 0; i < media_.size(); i++)
                codedoutputstream.writeMessage(5, media_.get(i));

            if (!getPoiBytes().isEmpty())
                GeneratedMessageV3.writeString(codedoutputstream, 6, poi_);
            if (!getValidationCodeBytes().isEmpty())
                GeneratedMessageV3.writeString(codedoutputstream, 7, validationCode_);
            if (reactions_ != null)
                codedoutputstream.writeMessage(8, getReactions());
            if (!getCommentStreamIdBytes().isEmpty())
                GeneratedMessageV3.writeString(codedoutputstream, 9, commentStreamId_);
        }

        public int getSerializedSize() {
            int i = memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if (!getCommentIdBytes().isEmpty())
                i += GeneratedMessageV3.computeStringSize(1, commentId_);
            if (ownerProfile_ != null)
                i += CodedOutputStream.computeMessageSize(2, getOwnerProfile());
            if (!getCreatedAtBytes().isEmpty())
                i += GeneratedMessageV3.computeStringSize(3, createdAt_);
            if (isAnonymous_)
                i += CodedOutputStream.computeBoolSize(4, isAnonymous_);
            for (int j = 0; j < media_.size(); j++)
                i += CodedOutputStream.computeMessageSize(5, media_.get(j));

            if (!getPoiBytes().isEmpty())
                i += GeneratedMessageV3.computeStringSize(6, poi_);
            if (!getValidationCodeBytes().isEmpty())
                i += GeneratedMessageV3.computeStringSize(7, validationCode_);
            if (reactions_ != null)
                i += CodedOutputStream.computeMessageSize(8, getReactions());
            if (!getCommentStreamIdBytes().isEmpty())
                i += GeneratedMessageV3.computeStringSize(9, commentStreamId_);
            memoizedSize = i;
            return i;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof MediaCommentProto))
                return super.equals(obj);
            MediaCommentProto mediacommentproto = (MediaCommentProto) obj;
            boolean flag = getCommentId().equals(mediacommentproto.getCommentId());
            flag = (flag && hasOwnerProfile() == mediacommentproto.hasOwnerProfile());
            if (hasOwnerProfile())
                flag = flag && getOwnerProfile().equals(mediacommentproto.getOwnerProfile());
            flag = flag && getCreatedAt().equals(mediacommentproto.getCreatedAt()) && getIsAnonymous() == mediacommentproto.getIsAnonymous() && getMediaList().equals(mediacommentproto.getMediaList()) && getPoi().equals(mediacommentproto.getPoi()) && getValidationCode().equals(mediacommentproto.getValidationCode()) && hasReactions() == mediacommentproto.hasReactions();
            if (hasReactions())
                flag = flag && getReactions().equals(mediacommentproto.getReactions());
            flag = flag && getCommentStreamId().equals(mediacommentproto.getCommentStreamId());
            return flag;
        }

        public int hashCode() {
            int i = memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptorForType().hashCode();
            i = (i * 37 + 1) * 53 + getCommentId().hashCode();
            if (hasOwnerProfile()) {
                i = (i * 37 + 2) * 53 + getOwnerProfile().hashCode();
            }
            i = (i * 37 + 3) * 53 + getCreatedAt().hashCode();
            i = (i * 37 + 4) * 53 + Internal.hashBoolean(getIsAnonymous());
            if (getMediaCount() > 0) {
                i = (i * 37 + 5) * 53 + getMediaList().hashCode();
            }
            i = (i * 37 + 6) * 53 + getPoi().hashCode();
            i = (i * 37 + 7) * 53 + getValidationCode().hashCode();
            if (hasReactions()) {
                i = (i * 37 + 8) * 53 + getReactions().hashCode();
            }
            i = (i * 37 + 9) * 53 + getCommentStreamId().hashCode();
            i = 29 * i + unknownFields.hashCode();
            memoizedHashCode = i;
            return i;
        }

        public static MediaCommentProto parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytestring);
        }

        public static MediaCommentProto parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static MediaCommentProto parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(abyte0);
        }

        public static MediaCommentProto parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(abyte0, extensionregistrylite);
        }

        public static MediaCommentProto parseFrom(InputStream inputstream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputstream);
        }

        public static MediaCommentProto parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputstream, extensionregistrylite);
        }

        public static MediaCommentProto parseDelimitedFrom(InputStream inputstream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream);
        }

        public static MediaCommentProto parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream, extensionregistrylite);
        }

        public static MediaCommentProto parseFrom(CodedInputStream codedinputstream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream);
        }

        public static MediaCommentProto parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream, extensionregistrylite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MediaCommentProto mediacommentproto) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(mediacommentproto);
        }

        public Builder toBuilder() {
            return this != DEFAULT_INSTANCE ? (new Builder()).mergeFrom(this) : new Builder();
        }

        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
            return new Builder(builderparent);
        }

        public static MediaCommentProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MediaCommentProto> parser() {
            return PARSER;
        }

        public MediaCommentProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final long serialVersionUID = 0L;
        private int bitField;
        public static final int COMMENT_ID_FIELD_NUMBER = 1;
        private volatile Object commentId_;
        public static final int OWNER_PROFILE_FIELD_NUMBER = 2;
        private ProfileProtos.ProfileProto ownerProfile_;
        public static final int CREATED_AT_FIELD_NUMBER = 3;
        private volatile Object createdAt_;
        public static final int IS_ANONYMOUS_FIELD_NUMBER = 4;
        private boolean isAnonymous_;
        public static final int MEDIA_FIELD_NUMBER = 5;
        private List<CommentMediaProtos.CommentMediaProto> media_;
        public static final int POI_FIELD_NUMBER = 6;
        private volatile Object poi_;
        public static final int VALIDATION_CODE_FIELD_NUMBER = 7;
        private volatile Object validationCode_;
        public static final int REACTIONS_FIELD_NUMBER = 8;
        private CommentProtos.CommentReactions reactions_;
        public static final int COMMENT_STREAM_ID_FIELD_NUMBER = 9;
        private volatile Object commentStreamId_;
        private byte memoizedIsInitialized;
        private static final MediaCommentProto DEFAULT_INSTANCE = new MediaCommentProto();
        private static final Parser<MediaCommentProto> PARSER = new MediaCommentProtoParser();

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements MediaCommentProtoOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return mediaCommentProtoDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return mediaCommentProtoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MediaCommentProto.class, MediaCommentProto.Builder.class);
            }

            public String getCommentId() {
                Object obj = commentId_;
                if (!(obj instanceof String)) {
                    ByteString bytestring = (ByteString) obj;
                    String s = bytestring.toStringUtf8();
                    commentId_ = s;
                    return s;
                } else {
                    return (String) obj;
                }
            }

            public ByteString getCommentIdBytes() {
                Object obj = commentId_;
                if (obj instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                    commentId_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) obj;
                }
            }

            public Builder setCommentId(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    commentId_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder clearCommentId() {
                commentId_ = MediaCommentProto.getDefaultInstance().getCommentId();
                onChanged();
                return this;
            }

            public Builder setCommentIdBytes(ByteString bytestring) {
                if (bytestring == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                    commentId_ = bytestring;
                    onChanged();
                    return this;
                }
            }

            public boolean hasOwnerProfile() {
                return ownerProfileBuilder_ != null || ownerProfile_ != null;
            }

            public ProfileProtos.ProfileProto getOwnerProfile() {
                if (ownerProfileBuilder_ == null) {
                    if (ownerProfile_ == null)
                        return ProfileProtos.ProfileProto.getDefaultInstance();
                    else
                        return ownerProfile_;
                } else {
                    return ownerProfileBuilder_.getMessage();
                }
            }

            public Builder setOwnerProfile(ProfileProtos.ProfileProto profileproto) {
                if (ownerProfileBuilder_ == null) {
                    if (profileproto == null) {
                        throw new NullPointerException();
                    } else {
                        ownerProfile_ = profileproto;
                        onChanged();
                    }
                } else {
                    ownerProfileBuilder_.setMessage(profileproto);
                }
                return this;
            }

            public Builder setOwnerProfile(
                    ProfileProtos.ProfileProto.Builder builder) {
                if (ownerProfileBuilder_ == null) {
                    ownerProfile_ = builder.build();
                    onChanged();
                } else {
                    ownerProfileBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeOwnerProfile(ProfileProtos.ProfileProto profileproto) {
                if (ownerProfileBuilder_ == null) {
                    if (ownerProfile_ != null)
                        ownerProfile_ = ProfileProtos.ProfileProto.newBuilder(ownerProfile_).mergeFrom(profileproto).buildPartial();
                    else
                        ownerProfile_ = profileproto;
                    onChanged();
                } else {
                    ownerProfileBuilder_.mergeFrom(profileproto);
                }
                return this;
            }

            public Builder clearOwnerProfile() {
                if (ownerProfileBuilder_ == null) {
                    ownerProfile_ = null;
                    onChanged();
                } else {
                    ownerProfile_ = null;
                    ownerProfileBuilder_ = null;
                }
                return this;
            }

            public ProfileProtos.ProfileProto.Builder getOwnerProfileBuilder() {
                onChanged();
                return getOwnerProfileFieldBuilder().getBuilder();
            }

            public ProfileProtos.ProfileProtoOrBuilder getOwnerProfileOrBuilder() {
                if (ownerProfileBuilder_ != null)
                    return ownerProfileBuilder_.getMessageOrBuilder();
                if (ownerProfile_ == null)
                    return ProfileProtos.ProfileProto.getDefaultInstance();
                else
                    return ownerProfile_;
            }

            private SingleFieldBuilderV3<ProfileProtos.ProfileProto, ProfileProtos.ProfileProto.Builder, ProfileProtos.ProfileProtoOrBuilder> getOwnerProfileFieldBuilder() {
                if (ownerProfileBuilder_ == null) {
                    ownerProfileBuilder_ = new SingleFieldBuilderV3<>(getOwnerProfile(), getParentForChildren(), isClean());
                    ownerProfile_ = null;
                }
                return ownerProfileBuilder_;
            }

            public String getCreatedAt() {
                Object obj = createdAt_;
                if (!(obj instanceof String)) {
                    ByteString bytestring = (ByteString) obj;
                    String s = bytestring.toStringUtf8();
                    createdAt_ = s;
                    return s;
                } else {
                    return (String) obj;
                }
            }

            public ByteString getCreatedAtBytes() {
                Object obj = createdAt_;
                if (obj instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                    createdAt_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) obj;
                }
            }

            public Builder setCreatedAt(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    createdAt_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder clearCreatedAt() {
                createdAt_ = MediaCommentProto.getDefaultInstance().getCreatedAt();
                onChanged();
                return this;
            }

            public Builder setCreatedAtBytes(ByteString bytestring) {
                if (bytestring == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                    createdAt_ = bytestring;
                    onChanged();
                    return this;
                }
            }

            public boolean getIsAnonymous() {
                return isAnonymous_;
            }

            public Builder setIsAnonymous(boolean flag) {
                isAnonymous_ = flag;
                onChanged();
                return this;
            }

            public Builder clearIsAnonymous() {
                isAnonymous_ = false;
                onChanged();
                return this;
            }

            private void ensureMediaIsMutable() {
                if ((bitField & 0x10) != 16) {
                    media_ = new ArrayList<CommentMediaProtos.CommentMediaProto>(media_);
                    bitField = 0x10 | bitField;
                }
            }

            public List<CommentMediaProtos.CommentMediaProto> getMediaList() {
                if (mediaBuilder_ == null)
                    return Collections.unmodifiableList(media_);
                else
                    return mediaBuilder_.getMessageList();
            }

            public int getMediaCount() {
                if (mediaBuilder_ == null)
                    return media_.size();
                else
                    return mediaBuilder_.getCount();
            }

            public CommentMediaProtos.CommentMediaProto getMedia(int i) {
                if (mediaBuilder_ == null)
                    return media_.get(i);
                else
                    return mediaBuilder_.getMessage(i);
            }

            public Builder setMedia(int i, CommentMediaProtos.CommentMediaProto commentmediaproto) {
                if (mediaBuilder_ == null) {
                    if (commentmediaproto == null) {
                        throw new NullPointerException();
                    } else {
                        ensureMediaIsMutable();
                        media_.set(i, commentmediaproto);
                        onChanged();
                    }
                } else {
                    mediaBuilder_.setMessage(i, commentmediaproto);
                }
                return this;
            }

            public Builder setMedia(int i, CommentMediaProtos.CommentMediaProto.Builder builder) {
                if (mediaBuilder_ == null) {
                    ensureMediaIsMutable();
                    media_.set(i, builder.build());
                    onChanged();
                } else {
                    mediaBuilder_.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addMedia(CommentMediaProtos.CommentMediaProto commentmediaproto) {
                if (mediaBuilder_ == null) {
                    if (commentmediaproto == null) {
                        throw new NullPointerException();
                    } else {
                        ensureMediaIsMutable();
                        media_.add(commentmediaproto);
                        onChanged();
                    }
                } else {
                    mediaBuilder_.addMessage(commentmediaproto);
                }
                return this;
            }

            public Builder addMedia(int i, CommentMediaProtos.CommentMediaProto commentmediaproto) {
                if (mediaBuilder_ == null) {
                    if (commentmediaproto == null) {
                        throw new NullPointerException();
                    } else {
                        ensureMediaIsMutable();
                        media_.add(i, commentmediaproto);
                        onChanged();
                    }
                } else {
                    mediaBuilder_.addMessage(i, commentmediaproto);
                }
                return this;
            }

            public Builder addMedia(CommentMediaProtos.CommentMediaProto.Builder builder) {
                if (mediaBuilder_ == null) {
                    ensureMediaIsMutable();
                    media_.add(builder.build());
                    onChanged();
                } else {
                    mediaBuilder_.addMessage(builder.build());
                }
                return this;
            }

            public Builder addMedia(int i, CommentMediaProtos.CommentMediaProto.Builder builder) {
                if (mediaBuilder_ == null) {
                    ensureMediaIsMutable();
                    media_.add(i, builder.build());
                    onChanged();
                } else {
                    mediaBuilder_.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllMedia(Iterable<? extends CommentMediaProtos.CommentMediaProto> iterable) {
                if (mediaBuilder_ == null) {
                    ensureMediaIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, media_);
                    onChanged();
                } else {
                    mediaBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearMedia() {
                if (mediaBuilder_ == null) {
                    media_ = Collections.emptyList();
                    bitField = 0xffffffef & bitField;
                    onChanged();
                } else {
                    mediaBuilder_.clear();
                }
                return this;
            }

            public Builder removeMedia(int i) {
                if (mediaBuilder_ == null) {
                    ensureMediaIsMutable();
                    media_.remove(i);
                    onChanged();
                } else {
                    mediaBuilder_.remove(i);
                }
                return this;
            }

            public CommentMediaProtos.CommentMediaProto.Builder getMediaBuilder(int i) {
                return getMediaFieldBuilder().getBuilder(i);
            }

            public CommentMediaProtos.CommentMediaProtoOrBuilder getMediaOrBuilder(int i) {
                if (mediaBuilder_ == null)
                    return media_.get(i);
                else
                    return mediaBuilder_.getMessageOrBuilder(i);
            }

            public List<? extends CommentMediaProtos.CommentMediaProtoOrBuilder> getMediaOrBuilderList() {
                if (mediaBuilder_ != null)
                    return mediaBuilder_.getMessageOrBuilderList();
                else
                    return Collections.unmodifiableList(media_);
            }

            public CommentMediaProtos.CommentMediaProto.Builder addMediaBuilder() {
                return getMediaFieldBuilder().addBuilder(CommentMediaProtos.CommentMediaProto.getDefaultInstance());
            }

            public CommentMediaProtos.CommentMediaProto.Builder addMediaBuilder(int i) {
                return getMediaFieldBuilder().addBuilder(i, CommentMediaProtos.CommentMediaProto.getDefaultInstance());
            }

            public List<CommentMediaProtos.CommentMediaProto.Builder> getMediaBuilderList() {
                return getMediaFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<CommentMediaProtos.CommentMediaProto, CommentMediaProtos.CommentMediaProto.Builder, CommentMediaProtos.CommentMediaProtoOrBuilder> getMediaFieldBuilder() {
                if (mediaBuilder_ == null) {
                    mediaBuilder_ = new RepeatedFieldBuilderV3<CommentMediaProtos.CommentMediaProto, CommentMediaProtos.CommentMediaProto.Builder, CommentMediaProtos.CommentMediaProtoOrBuilder>(media_, (bitField & 0x10) == 16, getParentForChildren(), isClean());
                    media_ = null;
                }
                return mediaBuilder_;
            }

            public String getPoi() {
                Object obj = poi_;
                if (!(obj instanceof String)) {
                    ByteString bytestring = (ByteString) obj;
                    String s = bytestring.toStringUtf8();
                    poi_ = s;
                    return s;
                } else {
                    return (String) obj;
                }
            }

            public ByteString getPoiBytes() {
                Object obj = poi_;
                if (obj instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                    poi_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) obj;
                }
            }

            public Builder setPoi(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    poi_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder clearPoi() {
                poi_ = MediaCommentProto.getDefaultInstance().getPoi();
                onChanged();
                return this;
            }

            public Builder setPoiBytes(ByteString bytestring) {
                if (bytestring == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                    poi_ = bytestring;
                    onChanged();
                    return this;
                }
            }

            public String getValidationCode() {
                Object obj = validationCode_;
                if (!(obj instanceof String)) {
                    ByteString bytestring = (ByteString) obj;
                    String s = bytestring.toStringUtf8();
                    validationCode_ = s;
                    return s;
                } else {
                    return (String) obj;
                }
            }

            public ByteString getValidationCodeBytes() {
                Object obj = validationCode_;
                if (obj instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                    validationCode_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) obj;
                }
            }

            public Builder setValidationCode(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    validationCode_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder clearValidationCode() {
                validationCode_ = MediaCommentProto.getDefaultInstance().getValidationCode();
                onChanged();
                return this;
            }

            public Builder setValidationCodeBytes(ByteString bytestring) {
                if (bytestring == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                    validationCode_ = bytestring;
                    onChanged();
                    return this;
                }
            }

            public boolean hasReactions() {
                return reactionsBuilder_ != null || reactions_ != null;
            }

            public CommentProtos.CommentReactions getReactions() {
                if (reactionsBuilder_ == null) {
                    if (reactions_ == null)
                        return CommentProtos.CommentReactions.getDefaultInstance();
                    else
                        return reactions_;
                } else {
                    return reactionsBuilder_.getMessage();
                }
            }

            public Builder setReactions(CommentProtos.CommentReactions commentreactions) {
                if (reactionsBuilder_ == null) {
                    if (commentreactions == null) {
                        throw new NullPointerException();
                    } else {
                        reactions_ = commentreactions;
                        onChanged();
                    }
                } else {
                    reactionsBuilder_.setMessage(commentreactions);
                }
                return this;
            }

            public Builder setReactions(
                    CommentProtos.CommentReactions.Builder builder) {
                if (reactionsBuilder_ == null) {
                    reactions_ = builder.build();
                    onChanged();
                } else {
                    reactionsBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeReactions(CommentProtos.CommentReactions commentreactions) {
                if (reactionsBuilder_ == null) {
                    if (reactions_ != null)
                        reactions_ = CommentProtos.CommentReactions.newBuilder(reactions_).mergeFrom(commentreactions).buildPartial();
                    else
                        reactions_ = commentreactions;
                    onChanged();
                } else {
                    reactionsBuilder_.mergeFrom(commentreactions);
                }
                return this;
            }

            public Builder clearReactions() {
                if (reactionsBuilder_ == null) {
                    reactions_ = null;
                    onChanged();
                } else {
                    reactions_ = null;
                    reactionsBuilder_ = null;
                }
                return this;
            }

            public CommentProtos.CommentReactions.Builder getReactionsBuilder() {
                onChanged();
                return getReactionsFieldBuilder().getBuilder();
            }

            public CommentProtos.CommentReactionsOrBuilder getReactionsOrBuilder() {
                if (reactionsBuilder_ != null)
                    return reactionsBuilder_.getMessageOrBuilder();
                if (reactions_ == null)
                    return CommentProtos.CommentReactions.getDefaultInstance();
                else
                    return reactions_;
            }

            private SingleFieldBuilderV3<CommentProtos.CommentReactions, CommentProtos.CommentReactions.Builder, CommentProtos.CommentReactionsOrBuilder> getReactionsFieldBuilder() {
                if (reactionsBuilder_ == null) {
                    reactionsBuilder_ = new SingleFieldBuilderV3<CommentProtos.CommentReactions, CommentProtos.CommentReactions.Builder, CommentProtos.CommentReactionsOrBuilder>(getReactions(), getParentForChildren(), isClean());
                    reactions_ = null;
                }
                return reactionsBuilder_;
            }

            public String getCommentStreamId() {
                Object obj = commentStreamId_;
                if (!(obj instanceof String)) {
                    ByteString bytestring = (ByteString) obj;
                    String s = bytestring.toStringUtf8();
                    commentStreamId_ = s;
                    return s;
                } else {
                    return (String) obj;
                }
            }

            public ByteString getCommentStreamIdBytes() {
                Object obj = commentStreamId_;
                if (obj instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                    commentStreamId_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) obj;
                }
            }

            public Builder setCommentStreamId(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    commentStreamId_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder clearCommentStreamId() {
                commentStreamId_ = MediaCommentProto.getDefaultInstance().getCommentStreamId();
                onChanged();
                return this;
            }

            public Builder setCommentStreamIdBytes(ByteString bytestring) {
                if (bytestring == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                    commentStreamId_ = bytestring;
                    onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
                return this;
            }

            public Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof MediaCommentProto)
                    return mergeFrom((MediaCommentProto) message);
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(MediaCommentProto mediacommentproto) {
                if (mediacommentproto != MediaCommentProto.getDefaultInstance()) {
                    if (!mediacommentproto.getCommentId().isEmpty()) {
                        commentId_ = mediacommentproto.commentId_;
                        onChanged();
                    }
                    if (mediacommentproto.hasOwnerProfile())
                        mergeOwnerProfile(mediacommentproto.getOwnerProfile());
                    if (!mediacommentproto.getCreatedAt().isEmpty()) {
                        createdAt_ = mediacommentproto.createdAt_;
                        onChanged();
                    }
                    if (mediacommentproto.getIsAnonymous())
                        setIsAnonymous(mediacommentproto.getIsAnonymous());
                    if (mediaBuilder_ == null) {
                        if (!mediacommentproto.media_.isEmpty()) {
                            if (media_.isEmpty()) {
                                media_ = mediacommentproto.media_;
                                bitField = 0xffffffef & bitField;
                            } else {
                                ensureMediaIsMutable();
                                media_.addAll(mediacommentproto.media_);
                            }
                            onChanged();
                        }
                    } else if (!mediacommentproto.media_.isEmpty())
                        if (mediaBuilder_.isEmpty()) {
                            mediaBuilder_.dispose();
                            mediaBuilder_ = null;
                            media_ = mediacommentproto.media_;
                            bitField = 0xffffffef & bitField;
                            mediaBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getMediaFieldBuilder() : null;
                        } else {
                            mediaBuilder_.addAllMessages(mediacommentproto.media_);
                        }
                    if (!mediacommentproto.getPoi().isEmpty()) {
                        poi_ = mediacommentproto.poi_;
                        onChanged();
                    }
                    if (!mediacommentproto.getValidationCode().isEmpty()) {
                        validationCode_ = mediacommentproto.validationCode_;
                        onChanged();
                    }
                    if (mediacommentproto.hasReactions())
                        mergeReactions(mediacommentproto.getReactions());
                    if (!mediacommentproto.getCommentStreamId().isEmpty()) {
                        commentStreamId_ = mediacommentproto.commentStreamId_;
                        onChanged();
                    }
                    onChanged();
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
                MediaCommentProto mediacommentproto = null;
                try {
                    mediacommentproto = MediaCommentProto.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    mediacommentproto = (MediaCommentProto) invalidprotocolbufferexception.getUnfinishedMessage();
                    throw invalidprotocolbufferexception.unwrapIOException();
                } finally {
                    if (mediacommentproto != null)
                        mergeFrom(mediacommentproto);
                }
                return this;
            }

            private Builder() {
                commentId_ = "";
                createdAt_ = "";
                media_ = Collections.emptyList();
                poi_ = "";
                validationCode_ = "";
                commentStreamId_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
                super(builderparent);
                commentId_ = "";
                createdAt_ = "";
                media_ = Collections.emptyList();
                poi_ = "";
                validationCode_ = "";
                commentStreamId_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                    getMediaFieldBuilder();
            }

            public Builder clear() {
                super.clear();
                commentId_ = "";
                if (ownerProfileBuilder_ == null) {
                    ownerProfile_ = null;
                } else {
                    ownerProfile_ = null;
                    ownerProfileBuilder_ = null;
                }
                createdAt_ = "";
                isAnonymous_ = false;
                if (mediaBuilder_ == null) {
                    media_ = Collections.emptyList();
                    bitField = 0xffffffef & bitField;
                } else {
                    mediaBuilder_.clear();
                }
                poi_ = "";
                validationCode_ = "";
                if (reactionsBuilder_ == null) {
                    reactions_ = null;
                } else {
                    reactions_ = null;
                    reactionsBuilder_ = null;
                }
                commentStreamId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return mediaCommentProtoDescriptor;
            }

            public MediaCommentProto getDefaultInstanceForType() {
                return MediaCommentProto.getDefaultInstance();
            }

            public MediaCommentProto build() {
                MediaCommentProto mediacommentproto = buildPartial();
                if (!mediacommentproto.isInitialized())
                    throw newUninitializedMessageException(mediacommentproto);
                else
                    return mediacommentproto;
            }

            public MediaCommentProto buildPartial() {
                MediaCommentProto mediacommentproto = new MediaCommentProto(this);
                int i = bitField;
                mediacommentproto.commentId_ = commentId_;
                if (ownerProfileBuilder_ == null) {
                    mediacommentproto.ownerProfile_ = ownerProfile_;
                } else {
                    mediacommentproto.ownerProfile_ = ownerProfileBuilder_.build();
                }
                mediacommentproto.createdAt_ = createdAt_;
                mediacommentproto.isAnonymous_ = isAnonymous_;
                if (mediaBuilder_ == null) {
                    if ((bitField & 0x10) == 16) {
                        media_ = Collections.unmodifiableList(media_);
                        bitField = 0xffffffef & bitField;
                    }
                    mediacommentproto.media_ = media_;
                } else {
                    mediacommentproto.media_ = mediaBuilder_.build();
                }
                mediacommentproto.poi_ = poi_;
                mediacommentproto.validationCode_ = validationCode_;
                if (reactionsBuilder_ == null) {
                    mediacommentproto.reactions_ = reactions_;
                } else {
                    mediacommentproto.reactions_ = reactionsBuilder_.build();
                }
                mediacommentproto.commentStreamId_ = commentStreamId_;
                mediacommentproto.bitField = 0;
                onBuilt();
                return mediacommentproto;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                super.addRepeatedField(fielddescriptor, obj);
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
                super.clearField(fielddescriptor);
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                super.setField(fielddescriptor, obj);
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object obj) {
                super.setRepeatedField(fielddescriptor, i, obj);
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
                super.clearOneof(oneofdescriptor);
                return this;
            }

            private int bitField;
            private Object commentId_ = "";
            private ProfileProtos.ProfileProto ownerProfile_;
            private SingleFieldBuilderV3<ProfileProtos.ProfileProto, ProfileProtos.ProfileProto.Builder, ProfileProtos.ProfileProtoOrBuilder> ownerProfileBuilder_;
            private Object createdAt_ = "";
            private boolean isAnonymous_;
            private List<CommentMediaProtos.CommentMediaProto> media_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<CommentMediaProtos.CommentMediaProto, CommentMediaProtos.CommentMediaProto.Builder, CommentMediaProtos.CommentMediaProtoOrBuilder> mediaBuilder_;
            private Object poi_ = "";
            private Object validationCode_ = "";
            private CommentProtos.CommentReactions reactions_;
            private SingleFieldBuilderV3<CommentProtos.CommentReactions, CommentProtos.CommentReactions.Builder, CommentProtos.CommentReactionsOrBuilder> reactionsBuilder_;
            private Object commentStreamId_ = "";

        }
    }

    private static final class NewMediaCommentRequestParser extends AbstractParser<NewMediaCommentRequest> {

        NewMediaCommentRequestParser() {
        }

        public NewMediaCommentRequest parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return new NewMediaCommentRequest(codedinputstream, extensionregistrylite);
        }
    }

    private static final class AutoShareToParser extends AbstractParser<NewMediaCommentRequest.AutoShareTo> {

        AutoShareToParser() {
        }

        public NewMediaCommentRequest.AutoShareTo parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return new NewMediaCommentRequest.AutoShareTo(codedinputstream, extensionregistrylite);
        }
    }

    private static final class TwitterTokenPairParser extends AbstractParser<NewMediaCommentRequest.AutoShareTo.TwitterTokenPair> {

        TwitterTokenPairParser() {
        }

        public NewMediaCommentRequest.AutoShareTo.TwitterTokenPair parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return new NewMediaCommentRequest.AutoShareTo.TwitterTokenPair(codedinputstream, extensionregistrylite);
        }
    }

    public static final class NewMediaCommentRequest extends GeneratedMessageV3
            implements NewMediaCommentRequestOrBuilder {

        private NewMediaCommentRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private NewMediaCommentRequest() {
            memoizedIsInitialized = -1;
            isAnonymous_ = false;
            hasImage_ = false;
        }

        private NewMediaCommentRequest(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            this();
            boolean flag = false;
            try {
                while (!flag) {
                    int i = codedinputstream.readTag();
                    switch (i) {
                        case 0:
                            flag = true;
                            break;

                        case 8:
                            isAnonymous_ = codedinputstream.readBool();
                            break;

                        case 16:
                            hasImage_ = codedinputstream.readBool();
                            break;

                        case 26: {
                            AutoShareTo.Builder builder = null;
                            if (autoShareTo_ != null)
                                builder = autoShareTo_.toBuilder();
                            autoShareTo_ = codedinputstream.readMessage(AutoShareTo.parser(), extensionregistrylite);
                            if (builder != null) {
                                builder.mergeFrom(autoShareTo_);
                                autoShareTo_ = builder.buildPartial();
                            }
                            break;
                        }

                        default:
                            if (!codedinputstream.skipField(i))
                                flag = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                throw invalidprotocolbufferexception.setUnfinishedMessage(this);
            } catch (IOException ioexception) {
                throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return newMediaCommentRequestDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return newMediaCommentRequestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NewMediaCommentRequest.class, NewMediaCommentRequest.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean getIsAnonymous() {
            return isAnonymous_;
        }

        public boolean getHasImage() {
            return hasImage_;
        }

        public boolean hasAutoShareTo() {
            return autoShareTo_ != null;
        }

        public AutoShareTo getAutoShareTo() {
            if (autoShareTo_ == null)
                return AutoShareTo.getDefaultInstance();
            else
                return autoShareTo_;
        }

        public AutoShareToOrBuilder getAutoShareToOrBuilder() {
            return getAutoShareTo();
        }

        public final boolean isInitialized() {
            byte byte0 = memoizedIsInitialized;
            if (byte0 == 1)
                return true;
            if (byte0 == 0)
                return false;
            else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            if (isAnonymous_)
                codedoutputstream.writeBool(1, isAnonymous_);
            if (hasImage_)
                codedoutputstream.writeBool(2, hasImage_);
            if (autoShareTo_ != null)
                codedoutputstream.writeMessage(3, getAutoShareTo());
        }

        public int getSerializedSize() {
            int i = memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if (isAnonymous_)
                i += CodedOutputStream.computeBoolSize(1, isAnonymous_);
            if (hasImage_)
                i += CodedOutputStream.computeBoolSize(2, hasImage_);
            if (autoShareTo_ != null)
                i += CodedOutputStream.computeMessageSize(3, getAutoShareTo());
            memoizedSize = i;
            return i;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof NewMediaCommentRequest))
                return super.equals(obj);
            NewMediaCommentRequest newmediacommentrequest = (NewMediaCommentRequest) obj;
            boolean flag = getIsAnonymous() == newmediacommentrequest.getIsAnonymous() && getHasImage() == newmediacommentrequest.getHasImage();
            flag = flag && hasAutoShareTo() == newmediacommentrequest.hasAutoShareTo();
            if (hasAutoShareTo())
                flag = flag && getAutoShareTo().equals(newmediacommentrequest.getAutoShareTo());
            return flag;
        }

        public int hashCode() {
            int i = memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = 779 + getDescriptorForType().hashCode();
            i = (i * 37 + 1) * 53 + Internal.hashBoolean(getIsAnonymous());
            i = (i * 37 + 2) * 53 + Internal.hashBoolean(getHasImage());
            if (hasAutoShareTo()) {
                i = (i * 37 + 3) * 53 + getAutoShareTo().hashCode();
            }
            i = 29 * i + unknownFields.hashCode();
            memoizedHashCode = i;
            return i;
        }

        public static NewMediaCommentRequest parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytestring);
        }

        public static NewMediaCommentRequest parseFrom(ByteString bytestring,
                                                       ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static NewMediaCommentRequest parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(abyte0);
        }

        public static NewMediaCommentRequest parseFrom(byte abyte0[],
                                                       ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(abyte0, extensionregistrylite);
        }

        public static NewMediaCommentRequest parseFrom(InputStream inputstream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputstream);
        }

        public static NewMediaCommentRequest parseFrom(InputStream inputstream,
                                                       ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputstream, extensionregistrylite);
        }

        public static NewMediaCommentRequest parseDelimitedFrom(InputStream inputstream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream);
        }

        public static NewMediaCommentRequest parseDelimitedFrom(InputStream inputstream,
                                                                ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream, extensionregistrylite);
        }

        public static NewMediaCommentRequest parseFrom(CodedInputStream codedinputstream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream);
        }

        public static NewMediaCommentRequest parseFrom(CodedInputStream codedinputstream,
                                                       ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream, extensionregistrylite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NewMediaCommentRequest newmediacommentrequest) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(newmediacommentrequest);
        }

        public Builder toBuilder() {
            return this != DEFAULT_INSTANCE ? (new Builder()).mergeFrom(this) : new Builder();
        }

        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
            return new Builder(builderparent);
        }

        public NewMediaCommentRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static NewMediaCommentRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NewMediaCommentRequest> parser() {
            return PARSER;
        }

        public Parser<NewMediaCommentRequest> getParserForType() {
            return PARSER;
        }

        private static final long serialVersionUID = 0L;
        public static final int IS_ANONYMOUS_FIELD_NUMBER = 1;
        private boolean isAnonymous_;
        public static final int HAS_IMAGE_FIELD_NUMBER = 2;
        private boolean hasImage_;
        public static final int AUTO_SHARE_TO_FIELD_NUMBER = 3;
        private AutoShareTo autoShareTo_;
        private byte memoizedIsInitialized;
        private static final NewMediaCommentRequest DEFAULT_INSTANCE = new NewMediaCommentRequest();
        private static final Parser<NewMediaCommentRequest> PARSER = new NewMediaCommentRequestParser();

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements NewMediaCommentRequestOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return newMediaCommentRequestDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return newMediaCommentRequestFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                NewMediaCommentRequest.class, Builder.class);
            }

            public boolean getIsAnonymous() {
                return isAnonymous_;
            }

            public Builder setIsAnonymous(boolean flag) {
                isAnonymous_ = flag;
                onChanged();
                return this;
            }

            public Builder clearIsAnonymous() {
                isAnonymous_ = false;
                onChanged();
                return this;
            }

            public boolean getHasImage() {
                return hasImage_;
            }

            public Builder setHasImage(boolean flag) {
                hasImage_ = flag;
                onChanged();
                return this;
            }

            public Builder clearHasImage() {
                hasImage_ = false;
                onChanged();
                return this;
            }

            public boolean hasAutoShareTo() {
                return autoShareToBuilder_ != null || autoShareTo_ != null;
            }

            public AutoShareTo getAutoShareTo() {
                if (autoShareToBuilder_ == null) {
                    if (autoShareTo_ == null)
                        return AutoShareTo.getDefaultInstance();
                    else
                        return autoShareTo_;
                }
                return autoShareToBuilder_.getMessage();
            }

            public Builder setAutoShareTo(AutoShareTo autosharetoinfo) {
                if (autoShareToBuilder_ == null) {
                    if (autosharetoinfo == null) {
                        throw new NullPointerException();
                    } else {
                        autoShareTo_ = autosharetoinfo;
                        onChanged();
                    }
                } else {
                    autoShareToBuilder_.setMessage(autosharetoinfo);
                }
                return this;
            }

            public Builder setAutoShareTo(AutoShareTo.Builder builder) {
                if (autoShareToBuilder_ == null) {
                    autoShareTo_ = builder.build();
                    onChanged();
                } else {
                    autoShareToBuilder_.setMessage(builder.build());
                }
                return this;
            }


            public Builder mergeAutoShareTo(AutoShareTo autosharetoinfo) {
                if (autoShareToBuilder_ == null) {
                    if (autoShareTo_ != null)
                        autoShareTo_ = AutoShareTo.newBuilder(autoShareTo_).mergeFrom(autosharetoinfo).buildPartial();
                    else
                        autoShareTo_ = autosharetoinfo;
                    onChanged();
                } else {
                    autoShareToBuilder_.mergeFrom(autosharetoinfo);
                }
                return this;
            }

            public Builder clearAutoShareTo() {
                if (autoShareToBuilder_ == null) {
                    autoShareTo_ = null;
                    onChanged();
                } else {
                    autoShareTo_ = null;
                    autoShareToBuilder_ = null;
                }
                return this;
            }


            public AutoShareTo.Builder getAutoShareToBuilder() {
                onChanged();
                return getAutoShareToFieldBuilder().getBuilder();
            }

            public AutoShareToOrBuilder getAutoShareToOrBuilder() {
                if (autoShareToBuilder_ != null)
                    return autoShareToBuilder_
                            .getMessageOrBuilder();
                if (autoShareTo_ == null)
                    return AutoShareTo.getDefaultInstance();
                else
                    return autoShareTo_;
            }

            private SingleFieldBuilderV3<AutoShareTo, AutoShareTo.Builder, AutoShareToOrBuilder> getAutoShareToFieldBuilder() {
                if (autoShareToBuilder_ == null) {
                    autoShareToBuilder_ = new SingleFieldBuilderV3<AutoShareTo, AutoShareTo.Builder, AutoShareToOrBuilder>(getAutoShareTo(), getParentForChildren(), isClean());
                    autoShareTo_ = null;
                }
                return autoShareToBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
                return this;
            }

            public Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof NewMediaCommentRequest)
                    return mergeFrom((NewMediaCommentRequest) message);
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(NewMediaCommentRequest newmediacommentrequest) {
                if (newmediacommentrequest != NewMediaCommentRequest.getDefaultInstance()) {
                    if (newmediacommentrequest.getIsAnonymous())
                        setIsAnonymous(newmediacommentrequest.getIsAnonymous());
                    if (newmediacommentrequest.getHasImage())
                        setHasImage(newmediacommentrequest.getHasImage());
                    if (newmediacommentrequest.hasAutoShareTo())
                        mergeAutoShareTo(newmediacommentrequest.getAutoShareTo());
                    onChanged();
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
                NewMediaCommentRequest newmediacommentrequest = null;
                try {
                    newmediacommentrequest = NewMediaCommentRequest.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    newmediacommentrequest = (NewMediaCommentRequest) invalidprotocolbufferexception.getUnfinishedMessage();
                    throw invalidprotocolbufferexception.unwrapIOException();
                } finally {
                    if (newmediacommentrequest != null)
                        mergeFrom(newmediacommentrequest);
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
                super(builderparent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                isAnonymous_ = false;
                hasImage_ = false;
                if (autoShareToBuilder_ == null) {
                    autoShareTo_ = null;
                } else {
                    autoShareTo_ = null;
                    autoShareToBuilder_ = null;
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return newMediaCommentRequestDescriptor;
            }

            public NewMediaCommentRequest getDefaultInstanceForType() {
                return NewMediaCommentRequest.getDefaultInstance();
            }

            public NewMediaCommentRequest build() {
                NewMediaCommentRequest newmediacommentrequest = buildPartial();
                if (!newmediacommentrequest.isInitialized())
                    throw newUninitializedMessageException(newmediacommentrequest);
                else
                    return newmediacommentrequest;
            }

            public NewMediaCommentRequest buildPartial() {
                NewMediaCommentRequest newmediacommentrequest = new NewMediaCommentRequest(this);
                newmediacommentrequest.isAnonymous_ = isAnonymous_;
                newmediacommentrequest.hasImage_ = hasImage_;
                if (autoShareToBuilder_ == null) {
                    newmediacommentrequest.autoShareTo_ = autoShareTo_;
                } else {
                    newmediacommentrequest.autoShareTo_ = autoShareToBuilder_.build();
                }
                onBuilt();
                return newmediacommentrequest;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                super.addRepeatedField(fielddescriptor, obj);
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
                super.clearField(fielddescriptor);
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                super.setField(fielddescriptor, obj);
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object obj) {
                super.setRepeatedField(fielddescriptor, i, obj);
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
                super.clearOneof(oneofdescriptor);
                return this;
            }

            private boolean isAnonymous_;
            private boolean hasImage_;
            private AutoShareTo autoShareTo_;
            private SingleFieldBuilderV3<AutoShareTo, AutoShareTo.Builder, AutoShareToOrBuilder> autoShareToBuilder_;
        }

        public interface AutoShareToOrBuilder extends MessageOrBuilder {
            String getFacebook();

            ByteString getFacebookBytes();

            boolean hasTwitter();

            AutoShareTo.TwitterTokenPair getTwitter();

            AutoShareTo.TwitterTokenPairOrBuilder getTwitterOrBuilder();

            String getDeepLinkUrl();

            ByteString getDeepLinkUrlBytes();
        }

        public static final class AutoShareTo extends GeneratedMessageV3
                implements AutoShareToOrBuilder {

            private AutoShareTo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                memoizedIsInitialized = -1;
            }

            private AutoShareTo() {
                memoizedIsInitialized = -1;
                facebook_ = "";
                deepLinkUrl_ = "";
            }

            private AutoShareTo(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
                this();
                boolean flag = false;
                try {
                    while (!flag) {
                        int i = codedinputstream.readTag();
                        switch (i) {
                            case 0:
                                flag = true;
                                break;

                            case 10:
                                facebook_ = codedinputstream.readStringRequireUtf8();
                                break;

                            case 18: {
                                TwitterTokenPair.Builder builder = null;
                                if (twitter_ != null)
                                    builder = twitter_.toBuilder();
                                twitter_ = codedinputstream.readMessage(TwitterTokenPair.parser(), extensionregistrylite);
                                if (builder != null) {
                                    builder.mergeFrom(twitter_);
                                    twitter_ = builder.buildPartial();
                                }
                                break;
                            }

                            case 26:
                                deepLinkUrl_ = codedinputstream.readStringRequireUtf8();
                                break;

                            default:
                                if (!codedinputstream.skipField(i))
                                    flag = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    throw invalidprotocolbufferexception.setUnfinishedMessage(this);
                } catch (IOException ioexception) {
                    throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return autoShareToDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return autoShareToFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AutoShareTo.class, AutoShareTo.Builder.class);
            }

            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            public String getFacebook() {
                Object obj = facebook_;
                if (obj instanceof String)
                    return (String) obj;
                ByteString bytestring = (ByteString) obj;
                String s = bytestring.toStringUtf8();
                facebook_ = s;
                return s;
            }

            public ByteString getFacebookBytes() {
                Object obj = facebook_;
                if (obj instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                    facebook_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) obj;
                }
            }

            public boolean hasTwitter() {
                return twitter_ != null;
            }

            public TwitterTokenPair getTwitter() {
                if (twitter_ == null)
                    return TwitterTokenPair.getDefaultInstance();
                else
                    return twitter_;
            }

            public TwitterTokenPairOrBuilder getTwitterOrBuilder() {
                return getTwitter();
            }

            public String getDeepLinkUrl() {
                Object obj = deepLinkUrl_;
                if (obj instanceof String)
                    return (String) obj;
                ByteString bytestring = (ByteString) obj;
                String s = bytestring.toStringUtf8();
                deepLinkUrl_ = s;
                return s;
            }

            public ByteString getDeepLinkUrlBytes() {
                Object obj = deepLinkUrl_;
                if (obj instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                    deepLinkUrl_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) obj;
                }
            }

            public final boolean isInitialized() {
                byte byte0 = memoizedIsInitialized;
                if (byte0 == 1)
                    return true;
                if (byte0 == 0) {
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            }

            public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
                if (!getFacebookBytes().isEmpty())
                    GeneratedMessageV3.writeString(codedoutputstream, 1, facebook_);
                if (twitter_ != null)
                    codedoutputstream.writeMessage(2, getTwitter());
                if (!getDeepLinkUrlBytes().isEmpty())
                    GeneratedMessageV3.writeString(codedoutputstream, 3, deepLinkUrl_);
            }

            public int getSerializedSize() {
                int i = memoizedSize;
                if (i != -1)
                    return i;
                i = 0;
                if (!getFacebookBytes().isEmpty())
                    i += GeneratedMessageV3.computeStringSize(1, facebook_);
                if (twitter_ != null)
                    i += CodedOutputStream.computeMessageSize(2, getTwitter());
                if (!getDeepLinkUrlBytes().isEmpty())
                    i += GeneratedMessageV3.computeStringSize(3, deepLinkUrl_);
                memoizedSize = i;
                return i;
            }

            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                if (!(obj instanceof AutoShareTo))
                    return super.equals(obj);
                AutoShareTo autosharetoinfo = (AutoShareTo) obj;
                boolean flag = getFacebook().equals(autosharetoinfo.getFacebook());
                flag = flag && hasTwitter() == autosharetoinfo.hasTwitter();
                if (hasTwitter())
                    flag = flag && getTwitter().equals(autosharetoinfo.getTwitter());
                flag = flag && getDeepLinkUrl().equals(autosharetoinfo.getDeepLinkUrl());
                return flag;
            }

            public int hashCode() {
                int i = memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                i = 779 + getDescriptorForType().hashCode();
                i = (i * 37 + 1) * 53 + getFacebook().hashCode();
                if (hasTwitter()) {
                    i = (i * 37 + 2) * 53 + getTwitter().hashCode();
                }
                i = (i * 37 + 3) * 53 + getDeepLinkUrl().hashCode();
                i = 29 * i + unknownFields.hashCode();
                memoizedHashCode = i;
                return i;
            }

            public static AutoShareTo parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bytestring);
            }

            public static AutoShareTo parseFrom(ByteString bytestring,
                                                ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bytestring, extensionregistrylite);
            }

            public static AutoShareTo parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(abyte0);
            }

            public static AutoShareTo parseFrom(byte abyte0[],
                                                ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(abyte0, extensionregistrylite);
            }

            public static AutoShareTo parseFrom(InputStream inputstream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputstream);
            }

            public static AutoShareTo parseFrom(InputStream inputstream,
                                                ExtensionRegistryLite extensionregistrylite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputstream, extensionregistrylite);
            }

            public static AutoShareTo parseDelimitedFrom(InputStream inputstream) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream);
            }

            public static AutoShareTo parseDelimitedFrom(InputStream inputstream,
                                                         ExtensionRegistryLite extensionregistrylite) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream, extensionregistrylite);
            }

            public static AutoShareTo parseFrom(CodedInputStream codedinputstream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream);
            }

            public static AutoShareTo parseFrom(CodedInputStream codedinputstream,
                                                ExtensionRegistryLite extensionregistrylite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream, extensionregistrylite);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(AutoShareTo autosharetoinfo) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(autosharetoinfo);
            }

            public Builder toBuilder() {
                return this != DEFAULT_INSTANCE ? (new Builder()).mergeFrom(this) : new Builder();
            }

            protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
                return new Builder(builderparent);
            }

            public AutoShareTo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static AutoShareTo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<AutoShareTo> parser() {
                return PARSER;
            }

            public Parser<AutoShareTo> getParserForType() {
                return PARSER;
            }

            private static final long serialVersionUID = 0L;
            public static final int FACEBOOK_FIELD_NUMBER = 1;
            private volatile Object facebook_;
            public static final int TWITTER_FIELD_NUMBER = 2;
            private TwitterTokenPair twitter_;
            public static final int DEEP_LINK_URL_FIELD_NUMBER = 3;
            private volatile Object deepLinkUrl_;
            private byte memoizedIsInitialized;
            private static final AutoShareTo DEFAULT_INSTANCE = new AutoShareTo();
            private static final Parser<AutoShareTo> PARSER = new AutoShareToParser();

            public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                    implements AutoShareToOrBuilder {

                public static final Descriptors.Descriptor getDescriptor() {
                    return autoShareToDescriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return autoShareToFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    AutoShareTo.class, AutoShareTo.Builder.class);
                }

                public String getFacebook() {
                    Object obj = facebook_;
                    if (!(obj instanceof String)) {
                        ByteString bytestring = (ByteString) obj;
                        String s = bytestring.toStringUtf8();
                        facebook_ = s;
                        return s;
                    } else {
                        return (String) obj;
                    }
                }

                public ByteString getFacebookBytes() {
                    Object obj = facebook_;
                    if (obj instanceof String) {
                        ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                        facebook_ = bytestring;
                        return bytestring;
                    } else {
                        return (ByteString) obj;
                    }
                }

                public Builder setFacebook(String s) {
                    if (s == null) {
                        throw new NullPointerException();
                    } else {
                        facebook_ = s;
                        onChanged();
                        return this;
                    }
                }

                public Builder clearFacebook() {
                    facebook_ = AutoShareTo.getDefaultInstance().getFacebook();
                    onChanged();
                    return this;
                }

                public Builder setFacebookBytes(ByteString bytestring) {
                    if (bytestring == null) {
                        throw new NullPointerException();
                    } else {
                        AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                        facebook_ = bytestring;
                        onChanged();
                        return this;
                    }
                }

                public boolean hasTwitter() {
                    return twitterBuilder_ != null || twitter_ != null;
                }

                public TwitterTokenPair getTwitter() {
                    if (twitterBuilder_ == null) {
                        if (twitter_ == null)
                            return TwitterTokenPair.getDefaultInstance();
                        else
                            return twitter_;
                    }
                    return twitterBuilder_.getMessage();
                }

                public Builder setTwitter(TwitterTokenPair twittertokenpaircommentinfo) {
                    if (twitterBuilder_ == null) {
                        if (twittertokenpaircommentinfo == null) {
                            throw new NullPointerException();
                        } else {
                            twitter_ = twittertokenpaircommentinfo;
                            onChanged();
                        }
                    } else {
                        twitterBuilder_.setMessage(twittertokenpaircommentinfo);
                    }
                    return this;
                }

                public Builder setTwitter(
                        TwitterTokenPair.Builder builder) {
                    if (twitterBuilder_ == null) {
                        twitter_ = builder.build();
                        onChanged();
                    } else {
                        twitterBuilder_.setMessage(builder.build());
                    }
                    return this;
                }

                public Builder mergeTwitter(TwitterTokenPair twittertokenpaircommentinfo) {
                    if (twitterBuilder_ == null) {
                        if (twitter_ != null)
                            twitter_ = TwitterTokenPair.newBuilder(twitter_).mergeFrom(twittertokenpaircommentinfo).buildPartial();
                        else
                            twitter_ = twittertokenpaircommentinfo;
                        onChanged();
                    } else {
                        twitterBuilder_.mergeFrom(twittertokenpaircommentinfo);
                    }
                    return this;
                }

                public Builder clearTwitter() {
                    if (twitterBuilder_ == null) {
                        twitter_ = null;
                        onChanged();
                    } else {
                        twitter_ = null;
                        twitterBuilder_ = null;
                    }
                    return this;
                }

                public TwitterTokenPair.Builder getTwitterBuilder() {
                    onChanged();
                    return getTwitterFieldBuilder().getBuilder();
                }

                public TwitterTokenPairOrBuilder getTwitterOrBuilder() {
                    if (twitterBuilder_ != null)
                        return twitterBuilder_.getMessageOrBuilder();
                    if (twitter_ == null)
                        return TwitterTokenPair.getDefaultInstance();
                    else
                        return twitter_;
                }

                private SingleFieldBuilderV3<TwitterTokenPair, TwitterTokenPair.Builder, TwitterTokenPairOrBuilder> getTwitterFieldBuilder() {
                    if (twitterBuilder_ == null) {
                        twitterBuilder_ = new SingleFieldBuilderV3<TwitterTokenPair, TwitterTokenPair.Builder, TwitterTokenPairOrBuilder>(getTwitter(), getParentForChildren(), isClean());
                        twitter_ = null;
                    }
                    return twitterBuilder_;
                }

                public String getDeepLinkUrl() {
                    Object obj = deepLinkUrl_;
                    if (!(obj instanceof String)) {
                        ByteString bytestring = (ByteString) obj;
                        String s = bytestring.toStringUtf8();
                        deepLinkUrl_ = s;
                        return s;
                    } else {
                        return (String) obj;
                    }
                }

                public ByteString getDeepLinkUrlBytes() {
                    Object obj = deepLinkUrl_;
                    if (obj instanceof String) {
                        ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                        deepLinkUrl_ = bytestring;
                        return bytestring;
                    } else {
                        return (ByteString) obj;
                    }
                }

                public Builder setDeepLinkUrl(String s) {
                    if (s == null) {
                        throw new NullPointerException();
                    } else {
                        deepLinkUrl_ = s;
                        onChanged();
                        return this;
                    }
                }

                public Builder clearDeepLinkUrl() {
                    deepLinkUrl_ = AutoShareTo.getDefaultInstance().getDeepLinkUrl();
                    onChanged();
                    return this;
                }

                public Builder setDeepLinkUrlBytes(ByteString bytestring) {
                    if (bytestring == null) {
                        throw new NullPointerException();
                    } else {
                        AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                        deepLinkUrl_ = bytestring;
                        onChanged();
                        return this;
                    }
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
                    return this;
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
                    return this;
                }

                public Builder mergeFrom(com.google.protobuf.Message message) {
                    if (message instanceof AutoShareTo)
                        return mergeFrom((AutoShareTo) message);
                    super.mergeFrom(message);
                    return this;
                }

                public Builder mergeFrom(AutoShareTo autosharetoinfo) {
                    if (autosharetoinfo != AutoShareTo.getDefaultInstance()) {
                        if (!autosharetoinfo.getFacebook().isEmpty()) {
                            facebook_ = autosharetoinfo.facebook_;
                            onChanged();
                        }
                        if (autosharetoinfo.hasTwitter())
                            mergeTwitter(autosharetoinfo.getTwitter());
                        if (!autosharetoinfo.getDeepLinkUrl().isEmpty()) {
                            deepLinkUrl_ = autosharetoinfo.deepLinkUrl_;
                            onChanged();
                        }
                        onChanged();
                    }
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
                    AutoShareTo autosharetoinfo = null;
                    try {
                        autosharetoinfo = AutoShareTo.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
                    } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                        autosharetoinfo = (AutoShareTo) invalidprotocolbufferexception.getUnfinishedMessage();
                        throw invalidprotocolbufferexception.unwrapIOException();
                    } finally {
                        if (autosharetoinfo != null)
                            mergeFrom(autosharetoinfo);
                    }
                    return this;
                }

                private Builder() {
                    facebook_ = "";
                    deepLinkUrl_ = "";
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
                    super(builderparent);
                    facebook_ = "";
                    deepLinkUrl_ = "";
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                public Builder clear() {
                    super.clear();
                    facebook_ = "";
                    if (twitterBuilder_ == null) {
                        twitter_ = null;
                    } else {
                        twitter_ = null;
                        twitterBuilder_ = null;
                    }
                    deepLinkUrl_ = "";
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return autoShareToDescriptor;
                }

                public AutoShareTo getDefaultInstanceForType() {
                    return AutoShareTo.getDefaultInstance();
                }

                public AutoShareTo build() {
                    AutoShareTo autosharetoinfo = buildPartial();
                    if (!autosharetoinfo.isInitialized())
                        throw newUninitializedMessageException(autosharetoinfo);
                    else
                        return autosharetoinfo;
                }

                public AutoShareTo buildPartial() {
                    AutoShareTo autosharetoinfo = new AutoShareTo(this);
                    autosharetoinfo.facebook_ = facebook_;
                    if (twitterBuilder_ == null) {
                        autosharetoinfo.twitter_ = twitter_;
                    } else {
                        autosharetoinfo.twitter_ = twitterBuilder_.build();
                    }
                    autosharetoinfo.deepLinkUrl_ = deepLinkUrl_;
                    onBuilt();
                    return autosharetoinfo;
                }

                public Builder clone() {
                    return super.clone();
                }

                public Builder addRepeatedField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                    super.addRepeatedField(fielddescriptor, obj);
                    return this;
                }

                public Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
                    super.clearField(fielddescriptor);
                    return this;
                }

                public Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                    super.setField(fielddescriptor, obj);
                    return this;
                }

                public Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object obj) {
                    super.setRepeatedField(fielddescriptor, i, obj);
                    return this;
                }

                public Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
                    super.clearOneof(oneofdescriptor);
                    return this;
                }

                private Object facebook_;
                private TwitterTokenPair twitter_;
                private SingleFieldBuilderV3<TwitterTokenPair, TwitterTokenPair.Builder, TwitterTokenPairOrBuilder> twitterBuilder_;
                private Object deepLinkUrl_;

            }

            public interface TwitterTokenPairOrBuilder extends MessageOrBuilder {
                String getAccessToken();

                ByteString getAccessTokenBytes();

                String getSecret();

                ByteString getSecretBytes();
            }

            public static final class TwitterTokenPair extends GeneratedMessageV3
                    implements TwitterTokenPairOrBuilder {

                private TwitterTokenPair(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                    memoizedIsInitialized = -1;
                }

                private TwitterTokenPair() {
                    memoizedIsInitialized = -1;
                    accessToken_ = "";
                    secret_ = "";
                }

                private TwitterTokenPair(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
                    this();
                    boolean flag = false;
                    try {
                        while (!flag) {
                            int i = codedinputstream.readTag();
                            switch (i) {
                                case 0:
                                    flag = true;
                                    break;

                                default:
                                    if (!codedinputstream.skipField(i))
                                        flag = true;
                                    break;

                                case 10:
                                    accessToken_ = codedinputstream.readStringRequireUtf8();
                                    break;

                                case 18:
                                    secret_ = codedinputstream.readStringRequireUtf8();
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                        throw invalidprotocolbufferexception.setUnfinishedMessage(this);
                    } catch (IOException ioexception) {
                        throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
                    } finally {
                        makeExtensionsImmutable();
                    }
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return twitterTokenPairDescriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return twitterTokenPairFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    TwitterTokenPair.class, Builder.class);
                }

                public final UnknownFieldSet getUnknownFields() {
                    return UnknownFieldSet.getDefaultInstance();
                }

                public Parser<TwitterTokenPair> getParserForType() {
                    return PARSER;
                }

                public String getAccessToken() {
                    Object obj = accessToken_;
                    if (obj instanceof String)
                        return (String) obj;
                    ByteString bytestring = (ByteString) obj;
                    String s = bytestring.toStringUtf8();
                    accessToken_ = s;
                    return s;
                }

                public ByteString getAccessTokenBytes() {
                    Object obj = accessToken_;
                    if (obj instanceof String) {
                        ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                        accessToken_ = bytestring;
                        return bytestring;
                    } else {
                        return (ByteString) obj;
                    }
                }

                public String getSecret() {
                    Object obj = secret_;
                    if (obj instanceof String)
                        return (String) obj;
                    ByteString bytestring = (ByteString) obj;
                    String s = bytestring.toStringUtf8();
                    secret_ = s;
                    return s;
                }

                public ByteString getSecretBytes() {
                    Object obj = secret_;
                    if (obj instanceof String) {
                        ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                        secret_ = bytestring;
                        return bytestring;
                    } else {
                        return (ByteString) obj;
                    }
                }

                public final boolean isInitialized() {
                    byte byte0 = memoizedIsInitialized;
                    if (byte0 == 1)
                        return true;
                    if (byte0 == 0) {
                        return false;
                    } else {
                        memoizedIsInitialized = 1;
                        return true;
                    }
                }

                public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
                    if (!getAccessTokenBytes().isEmpty())
                        GeneratedMessageV3.writeString(codedoutputstream, 1, accessToken_);
                    if (!getSecretBytes().isEmpty())
                        GeneratedMessageV3.writeString(codedoutputstream, 2, secret_);
                }

                public int getSerializedSize() {
                    int i = memoizedSize;
                    if (i != -1)
                        return i;
                    i = 0;
                    if (!getAccessTokenBytes().isEmpty())
                        i += GeneratedMessageV3.computeStringSize(1, accessToken_);
                    if (!getSecretBytes().isEmpty())
                        i += GeneratedMessageV3.computeStringSize(2, secret_);
                    memoizedSize = i;
                    return i;
                }

                public boolean equals(Object obj) {
                    if (obj == this)
                        return true;
                    if (!(obj instanceof TwitterTokenPair))
                        return super.equals(obj);
                    TwitterTokenPair twittertokenpaircommentinfo = (TwitterTokenPair) obj;
                    boolean flag = getAccessToken().equals(twittertokenpaircommentinfo.getAccessToken());
                    flag = flag && getSecret().equals(twittertokenpaircommentinfo.getSecret());
                    return flag;
                }

                public int hashCode() {
                    int i = memoizedHashCode;
                    if (i != 0) {
                        return i;
                    }
                    i = 779 + getDescriptorForType().hashCode();
                    i = (i * 37 + 1) * 53 + getAccessToken().hashCode();
                    i = (i * 37 + 2) * 53 + getSecret().hashCode();
                    i = 29 * i + unknownFields.hashCode();
                    memoizedHashCode = i;
                    return i;
                }

                public static TwitterTokenPair parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(bytestring);
                }

                public static TwitterTokenPair parseFrom(ByteString bytestring,
                                                         ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(bytestring, extensionregistrylite);
                }

                public static TwitterTokenPair parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(abyte0);
                }

                public static TwitterTokenPair parseFrom(byte abyte0[],
                                                         ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(abyte0, extensionregistrylite);
                }

                public static TwitterTokenPair parseFrom(InputStream inputstream) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, inputstream);
                }

                public static TwitterTokenPair parseFrom(InputStream inputstream,
                                                         ExtensionRegistryLite extensionregistrylite) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, inputstream, extensionregistrylite);
                }

                public static TwitterTokenPair parseDelimitedFrom(InputStream inputstream) throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream);
                }

                public static TwitterTokenPair parseDelimitedFrom(InputStream inputstream,
                                                                  ExtensionRegistryLite extensionregistrylite) throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream, extensionregistrylite);
                }

                public static TwitterTokenPair parseFrom(CodedInputStream codedinputstream) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream);
                }

                public static TwitterTokenPair parseFrom(CodedInputStream codedinputstream,
                                                         ExtensionRegistryLite extensionregistrylite) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream, extensionregistrylite);
                }

                public Builder newBuilderForType() {
                    return newBuilder();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(TwitterTokenPair twittertokenpaircommentinfo) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(twittertokenpaircommentinfo);
                }

                public Builder toBuilder() {
                    return this != DEFAULT_INSTANCE ? (new Builder()).mergeFrom(this) : new Builder();
                }

                protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
                    return new Builder(builderparent);
                }

                public TwitterTokenPair getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                public static TwitterTokenPair getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }


                public static Parser<TwitterTokenPair> parser() {
                    return PARSER;
                }

                private static final long serialVersionUID = 0L;
                public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
                private volatile Object accessToken_;
                public static final int SECRET_FIELD_NUMBER = 2;
                private volatile Object secret_;
                private byte memoizedIsInitialized;
                private static final TwitterTokenPair DEFAULT_INSTANCE = new TwitterTokenPair();
                private static final Parser<TwitterTokenPair> PARSER = new TwitterTokenPairParser();

                public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                        implements TwitterTokenPairOrBuilder {

                    public static final Descriptors.Descriptor getDescriptor() {
                        return twitterTokenPairDescriptor;
                    }

                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return twitterTokenPairFieldAccessorTable
                                .ensureFieldAccessorsInitialized(
                                        TwitterTokenPair.class, Builder.class);
                    }

                    public String getAccessToken() {
                        Object obj = accessToken_;
                        if (!(obj instanceof String)) {
                            ByteString bytestring = (ByteString) obj;
                            String s = bytestring.toStringUtf8();
                            accessToken_ = s;
                            return s;
                        } else {
                            return (String) obj;
                        }
                    }

                    public ByteString getAccessTokenBytes() {
                        Object obj = accessToken_;
                        if (obj instanceof String) {
                            ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                            accessToken_ = bytestring;
                            return bytestring;
                        } else {
                            return (ByteString) obj;
                        }
                    }

                    public Builder setAccessToken(String s) {
                        if (s == null) {
                            throw new NullPointerException();
                        } else {
                            accessToken_ = s;
                            onChanged();
                            return this;
                        }
                    }

                    public Builder clearAccessToken() {
                        accessToken_ = TwitterTokenPair.getDefaultInstance().getAccessToken();
                        onChanged();
                        return this;
                    }

                    public Builder setAccessTokenBytes(ByteString bytestring) {
                        if (bytestring == null) {
                            throw new NullPointerException();
                        } else {
                            AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                            accessToken_ = bytestring;
                            onChanged();
                            return this;
                        }
                    }

                    public String getSecret() {
                        Object obj = secret_;
                        if (!(obj instanceof String)) {
                            ByteString bytestring = (ByteString) obj;
                            String s = bytestring.toStringUtf8();
                            secret_ = s;
                            return s;
                        } else {
                            return (String) obj;
                        }
                    }

                    public ByteString getSecretBytes() {
                        Object obj = secret_;
                        if (obj instanceof String) {
                            ByteString bytestring = ByteString.copyFromUtf8((String) obj);
                            secret_ = bytestring;
                            return bytestring;
                        } else {
                            return (ByteString) obj;
                        }
                    }

                    public Builder setSecret(String s) {
                        if (s == null) {
                            throw new NullPointerException();
                        } else {
                            secret_ = s;
                            onChanged();
                            return this;
                        }
                    }

                    public Builder clearSecret() {
                        secret_ = TwitterTokenPair.getDefaultInstance().getSecret();
                        onChanged();
                        return this;
                    }

                    public Builder setSecretBytes(ByteString bytestring) {
                        if (bytestring == null) {
                            throw new NullPointerException();
                        } else {
                            AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                            secret_ = bytestring;
                            onChanged();
                            return this;
                        }
                    }

                    public final Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
                        return this;
                    }

                    public final Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
                        return this;
                    }

                    public Builder mergeFrom(com.google.protobuf.Message message) {
                        if (message instanceof TwitterTokenPair)
                            return mergeFrom((TwitterTokenPair) message);
                        super.mergeFrom(message);
                        return this;
                    }

                    public Builder mergeFrom(TwitterTokenPair twittertokenpaircommentinfo) {
                        if (twittertokenpaircommentinfo != TwitterTokenPair.getDefaultInstance()) {
                            if (!twittertokenpaircommentinfo.getAccessToken().isEmpty()) {
                                accessToken_ = twittertokenpaircommentinfo.accessToken_;
                                onChanged();
                            }
                            if (!twittertokenpaircommentinfo.getSecret().isEmpty()) {
                                secret_ = twittertokenpaircommentinfo.secret_;
                                onChanged();
                            }
                            onChanged();
                        }
                        return this;
                    }

                    public final boolean isInitialized() {
                        return true;
                    }

                    public Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
                        TwitterTokenPair twittertokenpaircommentinfo = null;
                        try {
                            twittertokenpaircommentinfo = TwitterTokenPair.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
                        } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                            twittertokenpaircommentinfo = (TwitterTokenPair) invalidprotocolbufferexception.getUnfinishedMessage();
                            throw invalidprotocolbufferexception.unwrapIOException();
                        } finally {
                            if (twittertokenpaircommentinfo != null)
                                mergeFrom(twittertokenpaircommentinfo);
                        }
                        return this;
                    }

                    private Builder() {
                        accessToken_ = "";
                        secret_ = "";
                        maybeForceBuilderInitialization();
                    }

                    private Builder(
                            com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
                        super(builderparent);
                        accessToken_ = "";
                        secret_ = "";
                        maybeForceBuilderInitialization();
                    }

                    private void maybeForceBuilderInitialization() {
                    }

                    public Builder clear() {
                        super.clear();
                        accessToken_ = "";
                        secret_ = "";
                        return this;
                    }

                    public Descriptors.Descriptor getDescriptorForType() {
                        return twitterTokenPairDescriptor;
                    }

                    public TwitterTokenPair getDefaultInstanceForType() {
                        return TwitterTokenPair.getDefaultInstance();
                    }

                    public TwitterTokenPair build() {
                        TwitterTokenPair twittertokenpaircommentinfo = buildPartial();
                        if (!twittertokenpaircommentinfo.isInitialized())
                            throw newUninitializedMessageException(twittertokenpaircommentinfo);
                        else
                            return twittertokenpaircommentinfo;
                    }

                    public TwitterTokenPair buildPartial() {
                        TwitterTokenPair twittertokenpaircommentinfo = new TwitterTokenPair(this);
                        twittertokenpaircommentinfo.accessToken_ = accessToken_;
                        twittertokenpaircommentinfo.secret_ = secret_;
                        onBuilt();
                        return twittertokenpaircommentinfo;
                    }

                    public Builder clone() {
                        return super.clone();
                    }

                    public Builder addRepeatedField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                        super.addRepeatedField(fielddescriptor, obj);
                        return this;
                    }

                    public Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
                        super.clearField(fielddescriptor);
                        return this;
                    }

                    public Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                        super.setField(fielddescriptor, obj);
                        return this;
                    }

                    public Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object obj) {
                        super.setRepeatedField(fielddescriptor, i, obj);
                        return this;
                    }

                    public Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
                        super.clearOneof(oneofdescriptor);
                        return this;
                    }

                    private Object accessToken_;
                    private Object secret_;

                }

            }
        }
    }

    private static final class NewMediaCommentResponseParser extends AbstractParser<NewMediaCommentResponse> {

        NewMediaCommentResponseParser() {
        }

        public NewMediaCommentResponse parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return new NewMediaCommentResponse(codedinputstream, extensionregistrylite);
        }
    }

    public static final class NewMediaCommentResponse extends GeneratedMessageV3
            implements NewMediaCommentResponseOrBuilder {


        private NewMediaCommentResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private NewMediaCommentResponse() {
            memoizedIsInitialized = -1;
            isSuccess_ = false;
            warnings_ = Collections.emptyList();
        }

        private NewMediaCommentResponse(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            this();
            int i = 0;
            int mutableBitField = 0;
            try {
                while (i == 0) {
                    int j = codedinputstream.readTag();
                    switch (j) {
                        case 0:
                            i = 1;
                            break;

                        case 8:
                            isSuccess_ = codedinputstream.readBool();
                            break;

                        case 18: {
                            UtilityProtos.Error.Builder builder = null;
                            if (error_ != null)
                                builder = error_.toBuilder();
                            error_ = codedinputstream.readMessage(UtilityProtos.Error.parser(), extensionregistrylite);
                            if (builder != null) {
                                builder.mergeFrom(error_);
                                error_ = builder.buildPartial();
                            }
                            break;
                        }

                        case 26: {
                            MediaCommentProto.Builder builder1 = null;
                            if (result_ != null)
                                builder1 = result_.toBuilder();
                            result_ = codedinputstream.readMessage(MediaCommentProto.parser(), extensionregistrylite);
                            if (builder1 != null) {
                                builder1.mergeFrom(result_);
                                result_ = builder1.buildPartial();
                            }
                            break;
                        }

                        case 34:
                            if ((mutableBitField & 8) != 8) {
                                warnings_ = new ArrayList<UtilityProtos.Error>();
                                mutableBitField |= 8;
                            }
                            warnings_.add(codedinputstream.readMessage(UtilityProtos.Error.parser(), extensionregistrylite));
                            break;

                        default:
                            if (!codedinputstream.skipField(j))
                                i = 1;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                throw invalidprotocolbufferexception.setUnfinishedMessage(this);
            } catch (IOException ioexception) {
                throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField & 8) == 8)
                    warnings_ = Collections.unmodifiableList(warnings_);
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return newMediaCommentResponseDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return newMediaCommentResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NewMediaCommentResponse.class, NewMediaCommentResponse.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean getIsSuccess() {
            return isSuccess_;
        }

        public boolean hasError() {
            return error_ != null;
        }

        public UtilityProtos.Error getError() {
            if (error_ == null)
                return UtilityProtos.Error.getDefaultInstance();
            else
                return error_;
        }

        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public boolean hasResult() {
            return result_ != null;
        }

        public MediaCommentProto getResult() {
            if (result_ == null)
                return MediaCommentProto.getDefaultInstance();
            else
                return result_;
        }

        public MediaCommentProtoOrBuilder getResultOrBuilder() {
            return getResult();
        }

        public List<UtilityProtos.Error> getWarningsList() {
            return warnings_;
        }

        public List<? extends UtilityProtos.ErrorOrBuilder> getWarningsOrBuilderList() {
            return warnings_;
        }

        public int getWarningsCount() {
            return warnings_.size();
        }

        public UtilityProtos.Error getWarnings(int i) {
            return warnings_.get(i);
        }

        public UtilityProtos.ErrorOrBuilder getWarningsOrBuilder(int i) {
            return warnings_.get(i);
        }

        public final boolean isInitialized() {
            byte byte0 = memoizedIsInitialized;
            if (byte0 == 1)
                return true;
            if (byte0 == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            if (isSuccess_)
                codedoutputstream.writeBool(1, isSuccess_);
            if (error_ != null)
                codedoutputstream.writeMessage(2, getError());
            if (result_ != null)
                codedoutputstream.writeMessage(3, getResult());
            for (int i = 0; i < warnings_.size(); i++)
                codedoutputstream.writeMessage(4, warnings_.get(i));

        }

        public int getSerializedSize() {
            int i = memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if (isSuccess_)
                i += CodedOutputStream.computeBoolSize(1, isSuccess_);
            if (error_ != null)
                i += CodedOutputStream.computeMessageSize(2, getError());
            if (result_ != null)
                i += CodedOutputStream.computeMessageSize(3, getResult());
            for (int j = 0; j < warnings_.size(); j++)
                i += CodedOutputStream.computeMessageSize(4, warnings_.get(j));

            memoizedSize = i;
            return i;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof NewMediaCommentResponse))
                return super.equals(obj);
            NewMediaCommentResponse newmediacommentresponse = (NewMediaCommentResponse) obj;
            boolean flag = getIsSuccess() == newmediacommentresponse.getIsSuccess();
            flag = flag && hasError() == newmediacommentresponse.hasError();
            if (hasError())
                flag = flag && getError().equals(newmediacommentresponse.getError());
            flag = flag && hasResult() == newmediacommentresponse.hasResult();
            if (hasResult())
                flag = flag && getResult().equals(newmediacommentresponse.getResult());
            flag = flag && getWarningsList().equals(newmediacommentresponse.getWarningsList());
            return flag;
        }

        public int hashCode() {
            int i = memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptorForType().hashCode();
            i = (i * 37 + 1) * 53 + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                i = (i * 37 + 2) * 53 + getError().hashCode();
            }
            if (hasResult()) {
                i = (i * 37 + 3) * 53 + getResult().hashCode();
            }
            if (getWarningsCount() > 0) {
                i = (i * 37 + 4) * 53 + getWarningsList().hashCode();
            }
            i = 29 * i + unknownFields.hashCode();
            memoizedHashCode = i;
            return i;
        }

        public static NewMediaCommentResponse parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytestring);
        }

        public static NewMediaCommentResponse parseFrom(ByteString bytestring,
                                                        ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static NewMediaCommentResponse parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(abyte0);
        }

        public static NewMediaCommentResponse parseFrom(byte abyte0[],
                                                        ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(abyte0, extensionregistrylite);
        }

        public static NewMediaCommentResponse parseFrom(InputStream inputstream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputstream);
        }

        public static NewMediaCommentResponse parseFrom(InputStream inputstream,
                                                        ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputstream, extensionregistrylite);
        }

        public static NewMediaCommentResponse parseDelimitedFrom(InputStream inputstream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream);
        }

        public static NewMediaCommentResponse parseDelimitedFrom(InputStream inputstream,
                                                                 ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputstream, extensionregistrylite);
        }

        public static NewMediaCommentResponse parseFrom(CodedInputStream codedinputstream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream);
        }

        public static NewMediaCommentResponse parseFrom(CodedInputStream codedinputstream,
                                                        ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedinputstream, extensionregistrylite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NewMediaCommentResponse newmediacommentresponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(newmediacommentresponse);
        }

        public Builder toBuilder() {
            return this != DEFAULT_INSTANCE ? (new Builder()).mergeFrom(this) : new Builder();
        }

        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
            return new Builder(builderparent);
        }

        public NewMediaCommentResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static NewMediaCommentResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NewMediaCommentResponse> parser() {
            return PARSER;
        }

        public Parser<NewMediaCommentResponse> getParserForType() {
            return PARSER;
        }

        private static final long serialVersionUID = 0L;
        private int bitField;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        private boolean isSuccess_;
        public static final int ERROR_FIELD_NUMBER = 2;
        private UtilityProtos.Error error_;
        public static final int RESULT_FIELD_NUMBER = 3;
        private MediaCommentProto result_;
        public static final int WARNINGS_FIELD_NUMBER = 4;
        private List<UtilityProtos.Error> warnings_;
        private byte memoizedIsInitialized;
        private static final NewMediaCommentResponse DEFAULT_INSTANCE = new NewMediaCommentResponse();
        private static final Parser<NewMediaCommentResponse> PARSER = new NewMediaCommentResponseParser();

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements NewMediaCommentResponseOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return newMediaCommentResponseDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return newMediaCommentResponseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                NewMediaCommentResponse.class, Builder.class);
            }

            public boolean getIsSuccess() {
                return isSuccess_;
            }

            public Builder setIsSuccess(boolean flag) {
                isSuccess_ = flag;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {
                isSuccess_ = false;
                onChanged();
                return this;
            }

            public boolean hasError() {
                return errorBuilder_ != null || error_ != null;
            }

            public UtilityProtos.Error getError() {
                if (errorBuilder_ == null) {
                    if (error_ == null)
                        return UtilityProtos.Error.getDefaultInstance();
                    else
                        return error_;
                } else {
                    return errorBuilder_.getMessage();
                }
            }

            public Builder setError(UtilityProtos.Error error) {
                if (errorBuilder_ == null) {
                    if (error == null) {
                        throw new NullPointerException();
                    } else {
                        error_ = error;
                        onChanged();
                    }
                } else {
                    errorBuilder_.setMessage(error);
                }
                return this;
            }

            public Builder setError(
                    UtilityProtos.Error.Builder builder) {
                if (errorBuilder_ == null) {
                    error_ = builder.build();
                    onChanged();
                } else {
                    errorBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeError(UtilityProtos.Error error) {
                if (errorBuilder_ == null) {
                    if (error_ != null)
                        error_ = UtilityProtos.Error.newBuilder(error_).mergeFrom(error).buildPartial();
                    else
                        error_ = error;
                    onChanged();
                } else {
                    errorBuilder_.mergeFrom(error);
                }
                return this;
            }

            public Builder clearError() {
                if (errorBuilder_ == null) {
                    error_ = null;
                    onChanged();
                } else {
                    error_ = null;
                    errorBuilder_ = null;
                }
                return this;
            }

            public UtilityProtos.Error.Builder getErrorBuilder() {
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (errorBuilder_ != null)
                    return errorBuilder_.getMessageOrBuilder();
                if (error_ == null)
                    return UtilityProtos.Error.getDefaultInstance();
                else
                    return error_;
            }

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
                if (errorBuilder_ == null) {
                    errorBuilder_ = new SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder>(getError(), getParentForChildren(), isClean());
                    error_ = null;
                }
                return errorBuilder_;
            }

            public boolean hasResult() {
                return resultBuilder_ != null || result_ != null;
            }

            public MediaCommentProto getResult() {
                if (resultBuilder_ == null) {
                    if (result_ == null)
                        return MediaCommentProto.getDefaultInstance();
                    else
                        return result_;
                } else {
                    return resultBuilder_.getMessage();
                }
            }

            public Builder setResult(MediaCommentProto mediacommentproto) {
                if (resultBuilder_ == null) {
                    if (mediacommentproto == null) {
                        throw new NullPointerException();
                    } else {
                        result_ = mediacommentproto;
                        onChanged();
                    }
                } else {
                    resultBuilder_.setMessage(mediacommentproto);
                }
                return this;
            }

            public Builder setResult(
                    MediaCommentProto.Builder builder) {
                if (resultBuilder_ == null) {
                    result_ = builder.build();
                    onChanged();
                } else {
                    resultBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeResult(MediaCommentProto mediacommentproto) {
                if (resultBuilder_ == null) {
                    if (result_ != null)
                        result_ = MediaCommentProto.newBuilder(result_).mergeFrom(mediacommentproto).buildPartial();
                    else
                        result_ = mediacommentproto;
                    onChanged();
                } else {
                    resultBuilder_.mergeFrom(mediacommentproto);
                }
                return this;
            }

            public Builder clearResult() {
                if (resultBuilder_ == null) {
                    result_ = null;
                    onChanged();
                } else {
                    result_ = null;
                    resultBuilder_ = null;
                }
                return this;
            }

            public MediaCommentProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            public MediaCommentProtoOrBuilder getResultOrBuilder() {
                if (resultBuilder_ != null)
                    return resultBuilder_.getMessageOrBuilder();
                if (result_ == null)
                    return MediaCommentProto.getDefaultInstance();
                else
                    return result_;
            }

            private SingleFieldBuilderV3<MediaCommentProto, MediaCommentProto.Builder, MediaCommentProtoOrBuilder> getResultFieldBuilder() {
                if (resultBuilder_ == null) {
                    resultBuilder_ = new SingleFieldBuilderV3<MediaCommentProto, MediaCommentProto.Builder, MediaCommentProtoOrBuilder>(
                            getResult(), getParentForChildren(), isClean());
                    result_ = null;
                }
                return resultBuilder_;
            }

            private void ensureWarningsIsMutable() {
                if ((bitField & 8) != 8) {
                    warnings_ = new ArrayList<UtilityProtos.Error>(warnings_);
                    bitField = 8 | bitField;
                }
            }

            public List<UtilityProtos.Error> getWarningsList() {
                if (warningsBuilder_ == null)
                    return Collections.unmodifiableList(warnings_);
                else
                    return warningsBuilder_.getMessageList();
            }

            public int getWarningsCount() {
                if (warningsBuilder_ == null)
                    return warnings_.size();
                else
                    return warningsBuilder_.getCount();
            }

            public UtilityProtos.Error getWarnings(int i) {
                if (warningsBuilder_ == null)
                    return warnings_.get(i);
                else
                    return warningsBuilder_.getMessage(i);
            }

            public Builder setWarnings(int i, UtilityProtos.Error error) {
                if (warningsBuilder_ == null) {
                    if (error == null) {
                        throw new NullPointerException();
                    } else {
                        ensureWarningsIsMutable();
                        warnings_.set(i, error);
                        onChanged();
                    }
                } else {
                    warningsBuilder_.setMessage(i, error);
                }
                return this;
            }

            public Builder setWarnings(int i, UtilityProtos.Error.Builder builder) {
                if (warningsBuilder_ == null) {
                    ensureWarningsIsMutable();
                    warnings_.set(i, builder.build());
                    onChanged();
                } else {
                    warningsBuilder_.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addWarnings(UtilityProtos.Error error) {
                if (warningsBuilder_ == null) {
                    if (error == null) {
                        throw new NullPointerException();
                    } else {
                        ensureWarningsIsMutable();
                        warnings_.add(error);
                        onChanged();
                    }
                } else {
                    warningsBuilder_.addMessage(error);
                }
                return this;
            }

            public Builder addWarnings(int i, UtilityProtos.Error error) {
                if (warningsBuilder_ == null) {
                    if (error == null) {
                        throw new NullPointerException();
                    } else {
                        ensureWarningsIsMutable();
                        warnings_.add(i, error);
                        onChanged();
                    }
                } else {
                    warningsBuilder_.addMessage(i, error);
                }
                return this;
            }

            public Builder addWarnings(UtilityProtos.Error.Builder builder) {
                if (warningsBuilder_ == null) {
                    ensureWarningsIsMutable();
                    warnings_.add(builder.build());
                    onChanged();
                } else {
                    warningsBuilder_.addMessage(builder.build());
                }
                return this;
            }

            public Builder addWarnings(int i, UtilityProtos.Error.Builder builder) {
                if (warningsBuilder_ == null) {
                    ensureWarningsIsMutable();
                    warnings_.add(i, builder.build());
                    onChanged();
                } else {
                    warningsBuilder_.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllWarnings(Iterable<? extends UtilityProtos.Error> iterable) {
                if (warningsBuilder_ == null) {
                    ensureWarningsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, warnings_);
                    onChanged();
                } else {
                    warningsBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearWarnings() {
                if (warningsBuilder_ == null) {
                    warnings_ = Collections.emptyList();
                    bitField = 0xfffffff7 & bitField;
                    onChanged();
                } else {
                    warningsBuilder_.clear();
                }
                return this;
            }

            public Builder removeWarnings(int i) {
                if (warningsBuilder_ == null) {
                    ensureWarningsIsMutable();
                    warnings_.remove(i);
                    onChanged();
                } else {
                    warningsBuilder_.remove(i);
                }
                return this;
            }

            public UtilityProtos.Error.Builder getWarningsBuilder(int i) {
                return getWarningsFieldBuilder().getBuilder(i);
            }

            public UtilityProtos.ErrorOrBuilder getWarningsOrBuilder(int i) {
                if (warningsBuilder_ == null)
                    return warnings_.get(i);
                else
                    return warningsBuilder_.getMessageOrBuilder(i);
            }

            public List<? extends UtilityProtos.ErrorOrBuilder> getWarningsOrBuilderList() {
                if (warningsBuilder_ != null)
                    return warningsBuilder_.getMessageOrBuilderList();
                else
                    return Collections.unmodifiableList(warnings_);
            }

            public UtilityProtos.Error.Builder addWarningsBuilder() {
                return getWarningsFieldBuilder().addBuilder(UtilityProtos.Error.getDefaultInstance());
            }

            public UtilityProtos.Error.Builder addWarningsBuilder(int i) {
                return getWarningsFieldBuilder().addBuilder(i, UtilityProtos.Error.getDefaultInstance());
            }

            public List<UtilityProtos.Error.Builder> getWarningsBuilderList() {
                return getWarningsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getWarningsFieldBuilder() {
                if (warningsBuilder_ == null) {
                    warningsBuilder_ = new RepeatedFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder>(warnings_, (bitField & 8) == 8, getParentForChildren(), isClean());
                    warnings_ = null;
                }
                return warningsBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
                return this;
            }

            public Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof NewMediaCommentResponse)
                    return mergeFrom((NewMediaCommentResponse) message);
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(NewMediaCommentResponse newmediacommentresponse) {
                if (newmediacommentresponse != NewMediaCommentResponse.getDefaultInstance()) {
                    if (newmediacommentresponse.getIsSuccess())
                        setIsSuccess(newmediacommentresponse.getIsSuccess());
                    if (newmediacommentresponse.hasError())
                        mergeError(newmediacommentresponse.getError());
                    if (newmediacommentresponse.hasResult())
                        mergeResult(newmediacommentresponse.getResult());
                    if (warningsBuilder_ == null) {
                        if (!newmediacommentresponse.warnings_.isEmpty()) {
                            if (warnings_.isEmpty()) {
                                warnings_ = newmediacommentresponse.warnings_;
                                bitField = 0xfffffff7 & bitField;
                            } else {
                                ensureWarningsIsMutable();
                                warnings_.addAll(newmediacommentresponse.warnings_);
                            }
                            onChanged();
                        }
                    } else if (!newmediacommentresponse.warnings_.isEmpty())
                        if (warningsBuilder_.isEmpty()) {
                            warningsBuilder_.dispose();
                            warningsBuilder_ = null;
                            warnings_ = newmediacommentresponse.warnings_;
                            bitField = 0xfffffff7 & bitField;
                            warningsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getWarningsFieldBuilder() : null;
                        } else {
                            warningsBuilder_.addAllMessages(newmediacommentresponse.warnings_);
                        }
                    onChanged();
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
                NewMediaCommentResponse newmediacommentresponse = null;
                try {
                    newmediacommentresponse = NewMediaCommentResponse.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    newmediacommentresponse = (NewMediaCommentResponse) invalidprotocolbufferexception.getUnfinishedMessage();
                    throw invalidprotocolbufferexception.unwrapIOException();
                } finally {
                    if (newmediacommentresponse != null)
                        mergeFrom(newmediacommentresponse);
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent builderparent) {
                super(builderparent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                    getWarningsFieldBuilder();
            }

            public Builder clear() {
                super.clear();
                isSuccess_ = false;
                if (errorBuilder_ == null) {
                    error_ = null;
                } else {
                    error_ = null;
                    errorBuilder_ = null;
                }
                if (resultBuilder_ == null) {
                    result_ = null;
                } else {
                    result_ = null;
                    resultBuilder_ = null;
                }
                if (warningsBuilder_ == null) {
                    warnings_ = Collections.emptyList();
                    bitField = 0xfffffff7 & bitField;
                } else {
                    warningsBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return newMediaCommentResponseDescriptor;
            }

            public NewMediaCommentResponse getDefaultInstanceForType() {
                return NewMediaCommentResponse.getDefaultInstance();
            }

            public NewMediaCommentResponse build() {
                NewMediaCommentResponse newmediacommentresponse = buildPartial();
                if (!newmediacommentresponse.isInitialized())
                    throw newUninitializedMessageException(newmediacommentresponse);
                else
                    return newmediacommentresponse;
            }

            public NewMediaCommentResponse buildPartial() {
                NewMediaCommentResponse newmediacommentresponse = new NewMediaCommentResponse(this);
                int i = bitField;
                newmediacommentresponse.isSuccess_ = isSuccess_;
                if (errorBuilder_ == null) {
                    newmediacommentresponse.error_ = error_;
                } else {
                    newmediacommentresponse.error_ = errorBuilder_.build();
                }
                if (resultBuilder_ == null) {
                    newmediacommentresponse.result_ = result_;
                } else {
                    newmediacommentresponse.result_ = resultBuilder_.build();
                }
                if (warningsBuilder_ == null) {
                    if ((bitField & 8) == 8) {
                        warnings_ = Collections.unmodifiableList(warnings_);
                        bitField = 0xfffffff7 & bitField;
                    }
                    newmediacommentresponse.warnings_ = warnings_;
                } else {
                    newmediacommentresponse.warnings_ = warningsBuilder_.build();
                }
                newmediacommentresponse.bitField = 0;
                onBuilt();
                return newmediacommentresponse;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                super.addRepeatedField(fielddescriptor, obj);
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
                super.clearField(fielddescriptor);
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
                super.setField(fielddescriptor, obj);
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object obj) {
                super.setRepeatedField(fielddescriptor, i, obj);
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
                super.clearOneof(oneofdescriptor);
                return this;
            }

            private int bitField;
            private boolean isSuccess_;
            private UtilityProtos.Error error_;
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            private MediaCommentProto result_;
            private SingleFieldBuilderV3<MediaCommentProto, MediaCommentProto.Builder, MediaCommentProtoOrBuilder> resultBuilder_;
            private List<UtilityProtos.Error> warnings_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> warningsBuilder_;

        }
    }

}
