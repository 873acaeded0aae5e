package omo.albefen.sdk.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import omo.albefen.sdk.internal.UtilityProtos.MediaTypeEnum;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

public final class CommentMediaProtos {
  static Descriptors.FileDescriptor fileDescriptor;
  private static final Descriptor internal_static_omo_api_CommentMediaProto_descriptor;

  private static final Descriptor internal_static_omo_api_MediaUploadProto_descriptor;
  private static final FieldAccessorTable internal_static_omo_api_CommentMediaProto_fieldAccessorTable;
  private static final FieldAccessorTable internal_static_omo_api_CommentMediaProto_CommentMediaUrl_fieldAccessorTable;
  private static final FieldAccessorTable internal_static_omo_api_MediaUploadProto_fieldAccessorTable;
  private static final Descriptor internal_static_omo_api_CommentMediaProto_CommentMediaUrl_descriptor;

  public interface CommentMediaProtoOrBuilder extends MessageOrBuilder {

    CommentMediaProto.CommentMediaUrl getUrls();

    MediaTypeEnum getType();

    String getCommentMediaId();

    String getCommentStreamId();

    int getTypeValue();

    CommentMediaProto.CommentMediaUrlOrBuilder getUrlsOrBuilder();

    boolean hasUrls();

    String getCaption();

    String getKey();

    ByteString getCommentMediaIdBytes();

    ByteString getCommentStreamIdBytes();

    ByteString getKeyBytes();

    ByteString getCaptionBytes();

    int getCategoriesCount();

    String getCategories(int i);

    ByteString getCategoriesBytes(int i);

    List<String> getCategoriesList();
  }

  public interface MediaUploadProtoOrBuilder extends MessageOrBuilder {

    String getKey();

    String getCaption();

    ByteString getKeyBytes();

    ByteString getCaptionBytes();

    int getCategoriesCount();

    String getCategories(int i);

    ByteString getCategoriesBytes(int i);

    List<String> getCategoriesList();
  }

  private CommentMediaProtos() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return CommentMediaProtos.fileDescriptor;
  }

  static {
    String[] descriptorData = new String[]{"\n\u0012CommentMedia.proto\u0012\u0007omo_api\u001a\rUtility.proto\"\u008c\u0002\n\u0011CommentMediaProto\u0012\u0018\n\u0010comment_media_id\u0018\u0001 \u0001(\t\u0012\u0019\n\u0011comment_stream_id\u0018\u0002 \u0001(\t\u0012$\n\u0004type\u0018\u0003 \u0001(\u000e2\u0016.omo_api.MediaTypeEnum\u00128\n\u0004urls\u0018\u0005 \u0001(\u000b2*.omo_api.CommentMediaProto.CommentMediaUrl\u0012\u000b\n\u0003key\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007caption\u0018\u0007 \u0001(\t\u0012\u0012\n\ncategories\u0018\b \u0003(\t\u001a0\n\u000fCommentMediaUrl\u0012\r\n\u0005small\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006medium\u0018\u0002 \u0001(\t\"D\n\u0010MediaUploadProto\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007caption\u0018\u0002 \u0001(\t\u0012\u0012\n\ncategories\u0018\u0003 \u0003(\tB<\n omo.redstee",
            "dstudios.sdk.internalB\u0012CommentMediaProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
    CommentMediaDescriptorAssigner assigner = new CommentMediaDescriptorAssigner();
    Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()};
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, assigner);

    internal_static_omo_api_CommentMediaProto_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_omo_api_CommentMediaProto_fieldAccessorTable = new FieldAccessorTable(
            CommentMediaProtos.internal_static_omo_api_CommentMediaProto_descriptor,
            new String[]{"CommentMediaId", "CommentStreamId", "Type", "Urls", "Key", "Caption", "Categories"});

    internal_static_omo_api_CommentMediaProto_CommentMediaUrl_descriptor = CommentMediaProtos.internal_static_omo_api_CommentMediaProto_descriptor
        .getNestedTypes()
        .get(0);
    internal_static_omo_api_CommentMediaProto_CommentMediaUrl_fieldAccessorTable = new FieldAccessorTable(
            CommentMediaProtos.internal_static_omo_api_CommentMediaProto_CommentMediaUrl_descriptor,
            new String[]{"Small", "Medium"});


    internal_static_omo_api_MediaUploadProto_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_omo_api_MediaUploadProto_fieldAccessorTable = new FieldAccessorTable(
            CommentMediaProtos.internal_static_omo_api_MediaUploadProto_descriptor,
            new String[]{"Key", "Caption", "Categories"});


    UtilityProtos.getDescriptor();
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class CommentMediaProto extends GeneratedMessageV3
      implements CommentMediaProtoOrBuilder {

    private static final long serialVersionUID = 0L;
    private int bitField;
    public static final int COMMENT_MEDIA_ID_FIELD_NUMBER = 1;
    private volatile Object commentMediaId;
    public static final int COMMENT_STREAM_ID_FIELD_NUMBER = 2;
    private volatile Object commentStreamId;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int type;
    public static final int URLS_FIELD_NUMBER = 5;
    private CommentMediaUrl urls;
    public static final int KEY_FIELD_NUMBER = 6;
    private volatile Object key;
    public static final int CAPTION_FIELD_NUMBER = 7;
    private volatile Object caption;
    public static final int CATEGORIES_FIELD_NUMBER = 8;
    private LazyStringList categories;
    private byte memoizedIsInitialized = -1;

    private CommentMediaProto(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private CommentMediaProto() {
      this.commentMediaId = "";
      this.commentStreamId = "";
      this.type = 0;
      this.key = "";
      this.caption = "";
      this.categories = LazyStringArrayList.EMPTY;
    }

    private CommentMediaProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutableBitField = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              this.commentMediaId = input.readStringRequireUtf8();
              break;
            case 18:
              this.commentStreamId = input.readStringRequireUtf8();
              break;
            case 24:
              this.type = input.readEnum();
              break;
            case 42: {
              CommentMediaUrl.Builder subBuilder = null;
              if (this.urls != null) {
                subBuilder = this.urls.toBuilder();
              }
              this.urls = input.readMessage(CommentMediaUrl.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.urls);
                this.urls = subBuilder.buildPartial();
              }
              break;
            }
            case 50:
              this.key = input.readStringRequireUtf8();
              break;
            case 58:
              this.caption = input.readStringRequireUtf8();
              break;
            case 66: {
              String s = input.readStringRequireUtf8();
              if ((mutableBitField & 64) != 64) {
                this.categories = new LazyStringArrayList();
                mutableBitField |= 64;
              }
              this.categories.add(s);
              break;
            }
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
        if ((mutableBitField & 64) == 64) {
          this.categories = this.categories.getUnmodifiableView();
        }
        this.makeExtensionsImmutable();
      }
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptor getDescriptor() {
      return internal_static_omo_api_CommentMediaProto_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_omo_api_CommentMediaProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
              CommentMediaProto.class,
              Builder.class);
    }

    public String getCommentMediaId() {
      Object ref = this.commentMediaId;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        String s = ((ByteString) ref).toStringUtf8();
        this.commentMediaId = s;
        return s;
      }
    }

    public ByteString getCommentMediaIdBytes() {
      Object ref = this.commentMediaId;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.commentMediaId = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public String getCommentStreamId() {
      Object ref = this.commentStreamId;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        String s = ((ByteString) ref).toStringUtf8();
        this.commentStreamId = s;
        return s;
      }
    }

    public ByteString getCommentStreamIdBytes() {
      Object ref = this.commentStreamId;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.commentStreamId = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public int getTypeValue() {
      return this.type;
    }

    public MediaTypeEnum getType() {
      MediaTypeEnum result = MediaTypeEnum.valueOf(this.type);
      return result == null ? MediaTypeEnum.UNRECOGNIZED : result;
    }

    public boolean hasUrls() {
      return this.urls != null;
    }

    public CommentMediaUrl getUrls() {
      return this.urls == null ? CommentMediaUrl.getDefaultInstance() : this.urls;
    }

    public CommentMediaUrlOrBuilder getUrlsOrBuilder() {
      return this.getUrls();
    }

    public String getKey() {
      Object ref = this.key;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        String s = ((ByteString) ref).toStringUtf8();
        this.key = s;
        return s;
      }
    }

    public ByteString getKeyBytes() {
      Object ref = this.key;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.key = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public String getCaption() {
      Object ref = this.caption;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        String s = ((ByteString) ref).toStringUtf8();
        this.caption = s;
        return s;
      }
    }

    public ByteString getCaptionBytes() {
      Object ref = this.caption;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.caption = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public ProtocolStringList getCategoriesList() {
      return this.categories;
    }

    public int getCategoriesCount() {
      return this.categories.size();
    }

    public String getCategories(int index) {
      return this.categories.get(index);
    }

    public ByteString getCategoriesBytes(int index) {
      return this.categories.getByteString(index);
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getCommentMediaIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, this.commentMediaId);
      }

      if (!this.getCommentStreamIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.commentStreamId);
      }

      if (this.type != MediaTypeEnum.UNDEFINED_MEDIA_TYPE.getNumber()) {
        output.writeEnum(3, this.type);
      }

      if (this.urls != null) {
        output.writeMessage(5, this.getUrls());
      }

      if (!this.getKeyBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, this.key);
      }

      if (!this.getCaptionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, this.caption);
      }

      for(int i = 0; i < this.categories.size(); ++i) {
        GeneratedMessageV3.writeString(output, 8, this.categories.getRaw(i));
      }

    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (!this.getCommentMediaIdBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(1, this.commentMediaId);
        }

        if (!this.getCommentStreamIdBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, this.commentStreamId);
        }

        if (this.type != MediaTypeEnum.UNDEFINED_MEDIA_TYPE.getNumber()) {
          size += CodedOutputStream.computeEnumSize(3, this.type);
        }

        if (this.urls != null) {
          size += CodedOutputStream.computeMessageSize(5, this.getUrls());
        }

        if (!this.getKeyBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(6, this.key);
        }

        if (!this.getCaptionBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(7, this.caption);
        }

        int dataSize = 0;

        for(int i = 0; i < this.categories.size(); ++i) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.categories.getRaw(i));
        }

        size += dataSize;
        size += 1 * this.getCategoriesList().size();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof CommentMediaProto)) {
        return super.equals(obj);
      } else {
        CommentMediaProto other = (CommentMediaProto)obj;
        boolean result = true;
        result = result && this.getCommentMediaId().equals(other.getCommentMediaId());
        result = result && this.getCommentStreamId().equals(other.getCommentStreamId());
        result = result && this.type == other.type;
        result = result && this.hasUrls() == other.hasUrls();
        if (this.hasUrls()) {
          result = result && this.getUrls().equals(other.getUrls());
        }

        result = result && this.getKey().equals(other.getKey());
        result = result && this.getCaption().equals(other.getCaption());
        result = result && this.getCategoriesList().equals(other.getCategoriesList());
        return result;
      }
    }

    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      } else {
        hash = 779;
        hash = 37 * hash + getDescriptorForType().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getCommentMediaId().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getCommentStreamId().hashCode();
        hash = 37 * hash + 3;
        hash = 53 * hash + this.type;
        if (this.hasUrls()) {
          hash = 37 * hash + 5;
          hash = 53 * hash + this.getUrls().hashCode();
        }

        hash = 37 * hash + 6;
        hash = 53 * hash + this.getKey().hashCode();
        hash = 37 * hash + 7;
        hash = 53 * hash + this.getCaption().hashCode();
        if (this.getCategoriesCount() > 0) {
          hash = 37 * hash + 8;
          hash = 53 * hash + this.getCategoriesList().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static CommentMediaProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (CommentMediaProto)PARSER.parseFrom(data);
    }

    public static CommentMediaProto parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommentMediaProto)PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentMediaProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (CommentMediaProto)PARSER.parseFrom(data);
    }

    public static CommentMediaProto parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CommentMediaProto)PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentMediaProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CommentMediaProto parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentMediaProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CommentMediaProto parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommentMediaProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CommentMediaProto parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(CommentMediaProto prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
    }

    public static CommentMediaProto getDefaultInstance() {
      return defaultInstance;
    }

    public static Parser<CommentMediaProto> parser() {
      return PARSER;
    }

    public Parser<CommentMediaProto> getParserForType() {
      return PARSER;
    }

    public CommentMediaProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private static final CommentMediaProto defaultInstance;
    private static final Parser<CommentMediaProto> PARSER;

    static {
      defaultInstance = new CommentMediaProto();
      PARSER = new CommentMediaProtoParser();

    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements CommentMediaProtoOrBuilder {

      private int bitField;
      private Object commentMediaId = "";
      private Object commentStreamId = "";
      private int type = 0;
      private CommentMediaUrl urls = null;
      private SingleFieldBuilderV3<CommentMediaUrl, CommentMediaUrl.Builder, CommentMediaUrlOrBuilder> urlsBuilder;
      private Object key = "";
      private Object caption = "";
      private LazyStringList categories;

      private Builder() {
        this.categories = LazyStringArrayList.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        this.categories = LazyStringArrayList.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      public static final Descriptor getDescriptor() {
        return CommentMediaProtos.internal_static_omo_api_CommentMediaProto_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CommentMediaProtos.internal_static_omo_api_CommentMediaProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
                CommentMediaProto.class,
                Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {

        }

      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder addRepeatedField(FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public CommentMediaProto build() {
        CommentMediaProto result = this.buildPartial();
        if (!result.isInitialized()) {
          throw Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public CommentMediaProto buildPartial() {
        CommentMediaProto result = new CommentMediaProto(this);
        int from_bitField = this.bitField;
        result.commentMediaId = this.commentMediaId;
        result.commentStreamId = this.commentStreamId;
        result.type = this.type;
        if (this.urlsBuilder == null) {
          result.urls = this.urls;
        } else {
          result.urls = this.urlsBuilder.build();
        }

        result.key = this.key;
        result.caption = this.caption;
        if ((this.bitField & 64) == 64) {
          this.categories = this.categories.getUnmodifiableView();
          this.bitField &= -65;
        }

        result.categories = this.categories;
        result.bitField = 0;
        this.onBuilt();
        return result;
      }

      public Builder clear() {
        super.clear();
        this.commentMediaId = "";
        this.commentStreamId = "";
        this.type = 0;
        if (this.urlsBuilder == null) {
          this.urls = null;
        } else {
          this.urls = null;
          this.urlsBuilder = null;
        }

        this.key = "";
        this.caption = "";
        this.categories = LazyStringArrayList.EMPTY;
        this.bitField &= -65;
        return this;
      }

      public Builder clone() {
        return (Builder)super.clone();
      }

      public Builder setField(FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public Descriptor getDescriptorForType() {
        return CommentMediaProtos.internal_static_omo_api_CommentMediaProto_descriptor;
      }

      public CommentMediaProto getDefaultInstanceForType() {
        return CommentMediaProto.getDefaultInstance();
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof CommentMediaProto) {
          return this.mergeFrom((CommentMediaProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CommentMediaProto other) {
        if (other == CommentMediaProto.getDefaultInstance()) {
          return this;
        } else {
          if (!other.getCommentMediaId().isEmpty()) {
            this.commentMediaId = other.commentMediaId;
            this.onChanged();
          }

          if (!other.getCommentStreamId().isEmpty()) {
            this.commentStreamId = other.commentStreamId;
            this.onChanged();
          }

          if (other.type != 0) {
            this.setTypeValue(other.getTypeValue());
          }

          if (other.hasUrls()) {
            this.mergeUrls(other.getUrls());
          }

          if (!other.getKey().isEmpty()) {
            this.key = other.key;
            this.onChanged();
          }

          if (!other.getCaption().isEmpty()) {
            this.caption = other.caption;
            this.onChanged();
          }

          if (!other.categories.isEmpty()) {
            if (this.categories.isEmpty()) {
              this.categories = other.categories;
              this.bitField &= -65;
            } else {
              this.ensureCategoriesIsMutable();
              this.categories.addAll(other.categories);
            }

            this.onChanged();
          }

          this.onChanged();
          return this;
        }
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        CommentMediaProto parsedMessage = null;

        try {
          parsedMessage = (CommentMediaProto)PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CommentMediaProto)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public String getCommentMediaId() {
        Object ref = this.commentMediaId;
        if (!(ref instanceof String)) {
          String s = ((ByteString)ref).toStringUtf8();
          this.commentMediaId = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getCommentMediaIdBytes() {
        Object ref = this.commentMediaId;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.commentMediaId = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setCommentMediaId(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.commentMediaId = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearCommentMediaId() {
        this.commentMediaId = CommentMediaProto.getDefaultInstance().getCommentMediaId();
        this.onChanged();
        return this;
      }

      public Builder setCommentMediaIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.commentMediaId = value;
          this.onChanged();
          return this;
        }
      }

      public String getCommentStreamId() {
        Object ref = this.commentStreamId;
        if (!(ref instanceof String)) {
          String s = ((ByteString)ref).toStringUtf8();
          this.commentStreamId = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getCommentStreamIdBytes() {
        Object ref = this.commentStreamId;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.commentStreamId = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setCommentStreamId(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.commentStreamId = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearCommentStreamId() {
        this.commentStreamId = CommentMediaProto.getDefaultInstance().getCommentStreamId();
        this.onChanged();
        return this;
      }

      public Builder setCommentStreamIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.commentStreamId = value;
          this.onChanged();
          return this;
        }
      }

      public int getTypeValue() {
        return this.type;
      }

      public Builder setTypeValue(int value) {
        this.type = value;
        this.onChanged();
        return this;
      }

      public MediaTypeEnum getType() {
        MediaTypeEnum result = MediaTypeEnum.valueOf(this.type);
        return result == null ? MediaTypeEnum.UNRECOGNIZED : result;
      }

      public Builder setType(MediaTypeEnum value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.type = value.getNumber();
          this.onChanged();
          return this;
        }
      }

      public Builder clearType() {
        this.type = 0;
        this.onChanged();
        return this;
      }

      public boolean hasUrls() {
        return this.urlsBuilder != null || this.urls != null;
      }

      public CommentMediaUrl getUrls() {
        if (this.urlsBuilder == null) {
          return this.urls == null ? CommentMediaUrl.getDefaultInstance() : this.urls;
        } else {
          return this.urlsBuilder.getMessage();
        }
      }

      public Builder setUrls(CommentMediaUrl value) {
        if (this.urlsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.urls = value;
          this.onChanged();
        } else {
          this.urlsBuilder.setMessage(value);
        }

        return this;
      }

      public Builder setUrls(CommentMediaUrl.Builder builderForValue) {
        if (this.urlsBuilder == null) {
          this.urls = builderForValue.build();
          this.onChanged();
        } else {
          this.urlsBuilder.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeUrls(CommentMediaUrl value) {
        if (this.urlsBuilder == null) {
          if (this.urls != null) {
            this.urls = CommentMediaUrl.newBuilder(this.urls).mergeFrom(value).buildPartial();
          } else {
            this.urls = value;
          }

          this.onChanged();
        } else {
          this.urlsBuilder.mergeFrom(value);
        }

        return this;
      }

      public Builder clearUrls() {
        if (this.urlsBuilder == null) {
          this.urls = null;
          this.onChanged();
        } else {
          this.urls = null;
          this.urlsBuilder = null;
        }

        return this;
      }

      public CommentMediaUrl.Builder getUrlsBuilder() {
        this.onChanged();
        return (CommentMediaUrl.Builder)this.getUrlsFieldBuilder().getBuilder();
      }

      public CommentMediaUrlOrBuilder getUrlsOrBuilder() {
        if (this.urlsBuilder != null) {
          return (CommentMediaUrlOrBuilder)this.urlsBuilder.getMessageOrBuilder();
        } else {
          return this.urls == null ? CommentMediaUrl.getDefaultInstance() : this.urls;
        }
      }

      private SingleFieldBuilderV3<CommentMediaUrl, CommentMediaUrl.Builder, CommentMediaUrlOrBuilder> getUrlsFieldBuilder() {
        if (this.urlsBuilder == null) {
          this.urlsBuilder = new SingleFieldBuilderV3<>(this.getUrls(), this.getParentForChildren(), this.isClean());
          this.urls = null;
        }

        return this.urlsBuilder;
      }

      public String getKey() {
        Object ref = this.key;
        if (!(ref instanceof String)) {
          String s = ((ByteString)ref).toStringUtf8();
          this.key = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getKeyBytes() {
        Object ref = this.key;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.key = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.key = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearKey() {
        this.key = CommentMediaProto.getDefaultInstance().getKey();
        this.onChanged();
        return this;
      }

      public Builder setKeyBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.key = value;
          this.onChanged();
          return this;
        }
      }

      public String getCaption() {
        Object ref = this.caption;
        if (!(ref instanceof String)) {
          String s = ((ByteString)ref).toStringUtf8();
          this.caption = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getCaptionBytes() {
        Object ref = this.caption;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.caption = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setCaption(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.caption = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearCaption() {
        this.caption = CommentMediaProto.getDefaultInstance().getCaption();
        this.onChanged();
        return this;
      }

      public Builder setCaptionBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.caption = value;
          this.onChanged();
          return this;
        }
      }

      private void ensureCategoriesIsMutable() {
        if ((this.bitField & 64) != 64) {
          this.categories = new LazyStringArrayList(this.categories);
          this.bitField |= 64;
        }

      }

      public ProtocolStringList getCategoriesList() {
        return this.categories.getUnmodifiableView();
      }

      public int getCategoriesCount() {
        return this.categories.size();
      }

      public String getCategories(int index) {
        return (String)this.categories.get(index);
      }

      public ByteString getCategoriesBytes(int index) {
        return this.categories.getByteString(index);
      }

      public Builder setCategories(int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.ensureCategoriesIsMutable();
          this.categories.set(index, value);
          this.onChanged();
          return this;
        }
      }

      public Builder addCategories(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.ensureCategoriesIsMutable();
          this.categories.add(value);
          this.onChanged();
          return this;
        }
      }

      public Builder addAllCategories(Iterable<String> values) {
        this.ensureCategoriesIsMutable();
        AbstractMessageLite.Builder.addAll(values, (Collection) this.categories);
        this.onChanged();
        return this;
      }

      public Builder clearCategories() {
        this.categories = LazyStringArrayList.EMPTY;
        this.bitField &= -65;
        this.onChanged();
        return this;
      }

      public Builder addCategoriesBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.ensureCategoriesIsMutable();
          this.categories.add(value);
          this.onChanged();
          return this;
        }
      }
    }

    public interface CommentMediaUrlOrBuilder extends MessageOrBuilder {

      String getSmall();

      String getMedium();

      ByteString getSmallBytes();

      ByteString getMediumBytes();
    }

    public static final class CommentMediaUrl extends GeneratedMessageV3
            implements CommentMediaUrlOrBuilder {

      private static final long serialVersionUID = 0L;
      public static final int SMALL_FIELD_NUMBER = 1;
      private volatile Object small;
      public static final int MEDIUM_FIELD_NUMBER = 2;
      private volatile Object medium;
      private byte memoizedIsInitialized = -1;

      private CommentMediaUrl(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private CommentMediaUrl() {
        this.small = "";
        this.medium = "";
      }

      private CommentMediaUrl(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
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
                this.small = input.readStringRequireUtf8();
                break;
              case 18:
                this.medium = input.readStringRequireUtf8();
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
          this.makeExtensionsImmutable();
        }
      }

      public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
      }

      public static final Descriptor getDescriptor() {
        return CommentMediaProtos.internal_static_omo_api_CommentMediaProto_CommentMediaUrl_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CommentMediaProtos.internal_static_omo_api_CommentMediaProto_CommentMediaUrl_fieldAccessorTable.ensureFieldAccessorsInitialized(
                CommentMediaUrl.class,
                Builder.class);
      }

      public String getSmall() {
        Object ref = this.small;
        if (ref instanceof String) {
          return (String)ref;
        } else {
          String s = ((ByteString)ref).toStringUtf8();
          this.small = s;
          return s;
        }
      }

      public ByteString getSmallBytes() {
        Object ref = this.small;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.small = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public String getMedium() {
        Object ref = this.medium;
        if (ref instanceof String) {
          return (String)ref;
        } else {
          String s = ((ByteString)ref).toStringUtf8();
          this.medium = s;
          return s;
        }
      }

      public ByteString getMediumBytes() {
        Object ref = this.medium;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.medium = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        } else if (isInitialized == 0) {
          return false;
        } else {
          this.memoizedIsInitialized = 1;
          return true;
        }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getSmallBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 1, this.small);
        }

        if (!this.getMediumBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 2, this.medium);
        }

      }

      public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
          return size;
        } else {
          size = 0;
          if (!this.getSmallBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.small);
          }

          if (!this.getMediumBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.medium);
          }
          this.memoizedSize = size;
          return size;
        }
      }

      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        } else if (!(obj instanceof CommentMediaUrl)) {
          return super.equals(obj);
        } else {
          CommentMediaUrl other = (CommentMediaUrl)obj;
          boolean result = true;
          result = result && this.getSmall().equals(other.getSmall());
          result = result && this.getMedium().equals(other.getMedium());
          return result;
        }
      }

      public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
          return hash;
        } else {
          hash = 779;
          hash = 37 * hash + getDescriptorForType().hashCode();
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getSmall().hashCode();
          hash = 37 * hash + 2;
          hash = 53 * hash + this.getMedium().hashCode();
          hash = 29 * hash + this.unknownFields.hashCode();
          this.memoizedHashCode = hash;
          return hash;
        }
      }

      public static CommentMediaUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CommentMediaUrl)PARSER.parseFrom(data);
      }

      public static CommentMediaUrl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CommentMediaUrl)PARSER.parseFrom(data, extensionRegistry);
      }

      public static CommentMediaUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CommentMediaUrl)PARSER.parseFrom(data);
      }

      public static CommentMediaUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CommentMediaUrl)PARSER.parseFrom(data, extensionRegistry);
      }

      public static CommentMediaUrl parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static CommentMediaUrl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static CommentMediaUrl parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static CommentMediaUrl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static CommentMediaUrl parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static CommentMediaUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
        return newBuilder();
      }

      public static Builder newBuilder() {
        return defaultInstance.toBuilder();
      }

      public static Builder newBuilder(CommentMediaUrl prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
        return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
      }

      public static CommentMediaUrl getDefaultInstance() {
        return defaultInstance;
      }

      public static Parser<CommentMediaUrl> parser() {
        return PARSER;
      }

      public Parser<CommentMediaUrl> getParserForType() {
        return PARSER;
      }

      public CommentMediaUrl getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final CommentMediaUrl defaultInstance;
      private static final Parser<CommentMediaUrl> PARSER;

      static {
        defaultInstance = new CommentMediaUrl();
        PARSER = new CommentMediaUrlParser();

      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommentMediaUrlOrBuilder {

        private Object small = "";
        private Object medium = "";

        private Builder() {
          this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
          super(parent);
          this.maybeForceBuilderInitialization();
        }

        public static final Descriptor getDescriptor() {
          return CommentMediaProtos.internal_static_omo_api_CommentMediaProto_CommentMediaUrl_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return CommentMediaProtos.internal_static_omo_api_CommentMediaProto_CommentMediaUrl_fieldAccessorTable.ensureFieldAccessorsInitialized(
                  CommentMediaUrl.class,
                  Builder.class);
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {

          }

        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder addRepeatedField(FieldDescriptor field, Object value) {
          return (Builder)super.addRepeatedField(field, value);
        }

        public CommentMediaUrl build() {
          CommentMediaUrl result = this.buildPartial();
          if (!result.isInitialized()) {
            throw Builder.newUninitializedMessageException(result);
          } else {
            return result;
          }
        }

        public CommentMediaUrl buildPartial() {
          CommentMediaUrl result = new CommentMediaUrl(this);
          result.small = this.small;
          result.medium = this.medium;
          this.onBuilt();
          return result;
        }

        public Builder clear() {
          super.clear();
          this.small = "";
          this.medium = "";
          return this;
        }

        public Builder clone() {
          return (Builder)super.clone();
        }

        public Builder setField(FieldDescriptor field, Object value) {
          return (Builder)super.setField(field, value);
        }

        public Builder clearField(FieldDescriptor field) {
          return (Builder)super.clearField(field);
        }

        public Builder clearOneof(OneofDescriptor oneof) {
          return (Builder)super.clearOneof(oneof);
        }

        public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
          return (Builder)super.setRepeatedField(field, index, value);
        }

        public Builder setUnknownFields(UnknownFieldSet unknownFields) {
          return this;
        }

        public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return this;
        }

        public Descriptor getDescriptorForType() {
          return CommentMediaProtos.internal_static_omo_api_CommentMediaProto_CommentMediaUrl_descriptor;
        }

        public CommentMediaUrl getDefaultInstanceForType() {
          return CommentMediaUrl.getDefaultInstance();
        }

        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof CommentMediaUrl) {
            return this.mergeFrom((CommentMediaUrl)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(CommentMediaUrl other) {
          if (other == CommentMediaUrl.getDefaultInstance()) {
            return this;
          } else {
            if (!other.getSmall().isEmpty()) {
              this.small = other.small;
              this.onChanged();
            }
            if (!other.getMedium().isEmpty()) {
              this.medium = other.medium;
              this.onChanged();
            }
            this.onChanged();
            return this;
          }
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          CommentMediaUrl parsedMessage = null;
          try {
            parsedMessage = (CommentMediaUrl)PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CommentMediaUrl)e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              this.mergeFrom(parsedMessage);
            }

          }

          return this;
        }

        public String getSmall() {
          Object ref = this.small;
          if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.small = s;
            return s;
          } else {
            return (String)ref;
          }
        }

        public ByteString getSmallBytes() {
          Object ref = this.small;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.small = b;
            return b;
          } else {
            return (ByteString)ref;
          }
        }

        public Builder setSmall(String value) {
          if (value == null) {
            throw new NullPointerException();
          } else {
            this.small = value;
            this.onChanged();
            return this;
          }
        }

        public Builder clearSmall() {
          this.small = CommentMediaProto.CommentMediaUrl.getDefaultInstance().getSmall();
          this.onChanged();
          return this;
        }

        public Builder setSmallBytes(ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.small = value;
            this.onChanged();
            return this;
          }
        }

        public String getMedium() {
          Object ref = this.medium;
          if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.medium = s;
            return s;
          } else {
            return (String)ref;
          }
        }

        public ByteString getMediumBytes() {
          Object ref = this.medium;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.medium = b;
            return b;
          } else {
            return (ByteString)ref;
          }
        }

        public Builder setMedium(String value) {
          if (value == null) {
            throw new NullPointerException();
          } else {
            this.medium = value;
            this.onChanged();
            return this;
          }
        }

        public Builder clearMedium() {
          this.medium = CommentMediaProto.CommentMediaUrl.getDefaultInstance().getMedium();
          this.onChanged();
          return this;
        }

        public Builder setMediumBytes(ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.medium = value;
            this.onChanged();
            return this;
          }
        }
      }
    }
  }

  public static final class MediaUploadProto extends GeneratedMessageV3 implements MediaUploadProtoOrBuilder {

    private static final long serialVersionUID = 0L;
    private int bitField;
    public static final int KEY_FIELD_NUMBER = 1;
    private volatile Object key;
    public static final int CAPTION_FIELD_NUMBER = 2;
    private volatile Object caption;
    public static final int CATEGORIES_FIELD_NUMBER = 3;
    private LazyStringList categories;
    private byte memoizedIsInitialized = -1;

    private MediaUploadProto(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private MediaUploadProto() {
      this.key = "";
      this.caption = "";
      this.categories = LazyStringArrayList.EMPTY;
    }

    private MediaUploadProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutableBitField = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              this.key = input.readStringRequireUtf8();
              break;
            case 18:
              this.caption = input.readStringRequireUtf8();
              break;
            case 26: {
              String s = input.readStringRequireUtf8();
              if ((mutableBitField & 4) != 4) {
                this.categories = new LazyStringArrayList();
                mutableBitField |= 4;
              }
              this.categories.add(s);
              break;
            }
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
        if ((mutableBitField & 4) == 4) {
          this.categories = this.categories.getUnmodifiableView();
        }
        this.makeExtensionsImmutable();
      }
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptor getDescriptor() {
      return CommentMediaProtos.internal_static_omo_api_MediaUploadProto_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return CommentMediaProtos.internal_static_omo_api_MediaUploadProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
              MediaUploadProto.class,
              Builder.class);
    }

    public String getKey() {
      Object ref = this.key;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        String s = ((ByteString)ref).toStringUtf8();
        this.key = s;
        return s;
      }
    }

    public ByteString getKeyBytes() {
      Object ref = this.key;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.key = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public String getCaption() {
      Object ref = this.caption;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        String s = ((ByteString)ref).toStringUtf8();
        this.caption = s;
        return s;
      }
    }

    public ByteString getCaptionBytes() {
      Object ref = this.caption;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.caption = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public ProtocolStringList getCategoriesList() {
      return this.categories;
    }

    public int getCategoriesCount() {
      return this.categories.size();
    }

    public String getCategories(int index) {
      return this.categories.get(index);
    }

    public ByteString getCategoriesBytes(int index) {
      return this.categories.getByteString(index);
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getKeyBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, this.key);
      }

      if (!this.getCaptionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.caption);
      }

      for(int i = 0; i < this.categories.size(); ++i) {
        GeneratedMessageV3.writeString(output, 3, this.categories.getRaw(i));
      }

    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (!this.getKeyBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(1, this.key);
        }

        if (!this.getCaptionBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, this.caption);
        }

        int dataSize = 0;

        for(int i = 0; i < this.categories.size(); ++i) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.categories.getRaw(i));
        }

        size += dataSize;
        size += 1 * this.getCategoriesList().size();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof MediaUploadProto)) {
        return super.equals(obj);
      } else {
        MediaUploadProto other = (MediaUploadProto)obj;
        boolean result = true;
        result = result && this.getKey().equals(other.getKey());
        result = result && this.getCaption().equals(other.getCaption());
        result = result && this.getCategoriesList().equals(other.getCategoriesList());
        return result;
      }
    }

    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      } else {
        hash = 779;
        hash = 37 * hash + getDescriptorForType().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getKey().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getCaption().hashCode();
        if (this.getCategoriesCount() > 0) {
          hash = 37 * hash + 3;
          hash = 53 * hash + this.getCategoriesList().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static MediaUploadProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static MediaUploadProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MediaUploadProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static MediaUploadProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MediaUploadProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MediaUploadProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MediaUploadProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MediaUploadProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MediaUploadProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MediaUploadProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(MediaUploadProto prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
    }

    public static MediaUploadProto getDefaultInstance() {
      return defaultInstance;
    }

    public static Parser<MediaUploadProto> parser() {
      return PARSER;
    }

    public Parser<MediaUploadProto> getParserForType() {
      return PARSER;
    }

    public MediaUploadProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private static final MediaUploadProto defaultInstance;
    private static final Parser<MediaUploadProto> PARSER;

    static {
      defaultInstance = new MediaUploadProto();
      PARSER = new MediaUploadProtoParser();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaUploadProtoOrBuilder {

      private int bitField;
      private Object key = "";
      private Object caption = "";
      private LazyStringList categories;

      private Builder() {
        this.categories = LazyStringArrayList.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        this.categories = LazyStringArrayList.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      public static final Descriptor getDescriptor() {
        return CommentMediaProtos.internal_static_omo_api_MediaUploadProto_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CommentMediaProtos.internal_static_omo_api_MediaUploadProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
                MediaUploadProto.class,
                Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {

        }

      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder addRepeatedField(FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public MediaUploadProto build() {
        MediaUploadProto result = this.buildPartial();
        if (!result.isInitialized()) {
          throw Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public MediaUploadProto buildPartial() {
        MediaUploadProto result = new MediaUploadProto(this);
        int from_bitField = this.bitField;
        result.key = this.key;
        result.caption = this.caption;
        if ((this.bitField & 4) == 4) {
          this.categories = this.categories.getUnmodifiableView();
          this.bitField &= -5;
        }

        result.categories = this.categories;
        result.bitField = 0;
        this.onBuilt();
        return result;
      }

      public Builder clear() {
        super.clear();
        this.key = "";
        this.caption = "";
        this.categories = LazyStringArrayList.EMPTY;
        this.bitField &= -5;
        return this;
      }

      public Builder clone() {
        return (Builder)super.clone();
      }

      public Builder setField(FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public Descriptor getDescriptorForType() {
        return CommentMediaProtos.internal_static_omo_api_MediaUploadProto_descriptor;
      }

      public MediaUploadProto getDefaultInstanceForType() {
        return MediaUploadProto.getDefaultInstance();
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof MediaUploadProto) {
          return this.mergeFrom((MediaUploadProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(MediaUploadProto other) {
        if (other == MediaUploadProto.getDefaultInstance()) {
          return this;
        } else {
          if (!other.getKey().isEmpty()) {
            this.key = other.key;
            this.onChanged();
          }

          if (!other.getCaption().isEmpty()) {
            this.caption = other.caption;
            this.onChanged();
          }

          if (!other.categories.isEmpty()) {
            if (this.categories.isEmpty()) {
              this.categories = other.categories;
              this.bitField &= -5;
            } else {
              this.ensureCategoriesIsMutable();
              this.categories.addAll(other.categories);
            }

            this.onChanged();
          }

          this.onChanged();
          return this;
        }
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MediaUploadProto parsedMessage = null;

        try {
          parsedMessage = (MediaUploadProto)MediaUploadProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MediaUploadProto)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public String getKey() {
        Object ref = this.key;
        if (!(ref instanceof String)) {
          String s = ((ByteString)ref).toStringUtf8();
          this.key = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getKeyBytes() {
        Object ref = this.key;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.key = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.key = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearKey() {
        this.key = MediaUploadProto.getDefaultInstance().getKey();
        this.onChanged();
        return this;
      }

      public Builder setKeyBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.key = value;
          this.onChanged();
          return this;
        }
      }

      public String getCaption() {
        Object ref = this.caption;
        if (!(ref instanceof String)) {
          String s = ((ByteString)ref).toStringUtf8();
          this.caption = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getCaptionBytes() {
        Object ref = this.caption;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.caption = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setCaption(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.caption = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearCaption() {
        this.caption = MediaUploadProto.getDefaultInstance().getCaption();
        this.onChanged();
        return this;
      }

      public Builder setCaptionBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.caption = value;
          this.onChanged();
          return this;
        }
      }

      private void ensureCategoriesIsMutable() {
        if ((this.bitField & 4) != 4) {
          this.categories = new LazyStringArrayList(this.categories);
          this.bitField |= 4;
        }

      }

      public ProtocolStringList getCategoriesList() {
        return this.categories.getUnmodifiableView();
      }

      public int getCategoriesCount() {
        return this.categories.size();
      }

      public String getCategories(int index) {
        return (String)this.categories.get(index);
      }

      public ByteString getCategoriesBytes(int index) {
        return this.categories.getByteString(index);
      }

      public Builder setCategories(int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.ensureCategoriesIsMutable();
          this.categories.set(index, value);
          this.onChanged();
          return this;
        }
      }

      public Builder addCategories(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.ensureCategoriesIsMutable();
          this.categories.add(value);
          this.onChanged();
          return this;
        }
      }

      public Builder addAllCategories(Iterable<String> values) {
        this.ensureCategoriesIsMutable();
        AbstractMessageLite.Builder.addAll(values, (Collection) this.categories);
        this.onChanged();
        return this;
      }

      public Builder clearCategories() {
        this.categories = LazyStringArrayList.EMPTY;
        this.bitField &= -5;
        this.onChanged();
        return this;
      }

      public Builder addCategoriesBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.ensureCategoriesIsMutable();
          this.categories.add(value);
          this.onChanged();
          return this;
        }
      }
    }
  }
}
