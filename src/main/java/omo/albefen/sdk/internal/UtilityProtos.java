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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class UtilityProtos {
  private static final Descriptors.Descriptor errorDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable errorFieldAccessorTable;
  private static final Descriptors.Descriptor mapDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable mapFieldAccessorTable;
  private static final Descriptors.Descriptor emptyRequestDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable emptyRequestFieldAccessorTable;
  private static final Descriptors.Descriptor emptyResponseDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable emptyResponseFieldAccessorTable;
  private static final Descriptors.Descriptor reCaptchaTokenProtoDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable reCaptchaTokenProtoFieldAccessorTable;
  // Assigned by UtilityProtosDescriptorAssigner while the file descriptor is built.
  static Descriptors.FileDescriptor fileDescriptor;

  static {
    String[] descriptorData = {"\n\rUtility.proto\u0012\u0007omo_api\"&\n\u0005Error\u0012\f\n\u0004code\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\"!\n\u0003Map\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t\"\u000e\n\fEmptyRequest\"B\n\rEmptyResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\"J\n\u0013reCaptchaTokenProto\u0012$\n\u0004type\u0018\u0001 \u0001(\u000e2\u0016.omo_api.ReCaptchaType\u0012\r\n\u0005token\u0018\u0002 \u0001(\t*4\n\rMediaTypeEnum\u0012\u0018\n\u0014UNDEFINED_MEDIA_TYPE\u0010\0\u0012\t\n\u0005IMAGE\u0010\u0001*t\n\rReCaptchaType\u0012\u001c\n\u0018UNDEFINED_RECAPTCHA_TYPE\u0010\0\u0012\u0015\n\u0011VISIBLE_RECAPTCHA\u0010\u0001\u0012\u0017\n\u0013INVISIBLE_REC",
            "APTCHA\u0010\u0002\u0012\u0015\n\u0011ANDROID_RECAPTCHA\u0010\u0003B7\n omo.redsteedstudios.sdk.internalB\rUtilityProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
    UtilityProtosDescriptorAssigner assigner = new UtilityProtosDescriptorAssigner();
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    errorDescriptor = getDescriptor().getMessageTypes().get(0);
    errorFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(errorDescriptor, new String[]{"Code", "Message"});
    mapDescriptor = getDescriptor().getMessageTypes().get(1);
    mapFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(mapDescriptor, new String[]{"Key", "Value"});
    emptyRequestDescriptor = getDescriptor().getMessageTypes().get(2);
    emptyRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(emptyRequestDescriptor, new String[0]);
    emptyResponseDescriptor = getDescriptor().getMessageTypes().get(3);
    emptyResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(emptyResponseDescriptor, new String[]{"IsSuccess", "Error"});
    reCaptchaTokenProtoDescriptor = getDescriptor().getMessageTypes().get(4);
    reCaptchaTokenProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(reCaptchaTokenProtoDescriptor, new String[]{"Type", "Token"});
  }

  private UtilityProtos() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  public interface reCaptchaTokenProtoOrBuilder extends MessageOrBuilder {
    ReCaptchaType getType();

    int getTypeValue();

    String getToken();

    ByteString getTokenBytes();
  }

  public static final class reCaptchaTokenProto extends GeneratedMessageV3 implements reCaptchaTokenProtoOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int TOKEN_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    private static final reCaptchaTokenProto defaultInstance = new reCaptchaTokenProto();
    private static final Parser<reCaptchaTokenProto> protoParser = new ReCaptchaTokenProtoParser();
    private byte memoizedIsInitialized;
    private int type;
    private volatile Object token;

    private reCaptchaTokenProto(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private reCaptchaTokenProto() {
      this.memoizedIsInitialized = -1;
      this.type = 0;
      this.token = "";
    }

    private reCaptchaTokenProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;

      try {
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                this.type = input.readEnum();
                break;
              case 18:
                this.token = input.readStringRequireUtf8();
                break;
              default:
                if (!input.skipField(tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
          }
        }
      } finally {
        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UtilityProtos.reCaptchaTokenProtoDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return UtilityProtos.reCaptchaTokenProtoFieldAccessorTable.ensureFieldAccessorsInitialized(reCaptchaTokenProto.class, reCaptchaTokenProto.Builder.class);
    }

    public Parser<reCaptchaTokenProto> getParserForType() {
      return protoParser;
    }

    public static reCaptchaTokenProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static reCaptchaTokenProto parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static reCaptchaTokenProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static reCaptchaTokenProto parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static reCaptchaTokenProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static reCaptchaTokenProto parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static reCaptchaTokenProto parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input);
    }

    public static reCaptchaTokenProto parseDelimitedFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input,
              extensionRegistry);
    }

    public static reCaptchaTokenProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static reCaptchaTokenProto parseFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static reCaptchaTokenProto.Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static reCaptchaTokenProto.Builder newBuilder(reCaptchaTokenProto prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static reCaptchaTokenProto getDefaultInstance() {
      return defaultInstance;
    }

    public reCaptchaTokenProto.Builder toBuilder() {
      return this == defaultInstance ? new reCaptchaTokenProto.Builder() : new reCaptchaTokenProto.Builder().mergeFrom(this);
    }

    public reCaptchaTokenProto.Builder newBuilderForType() {
      return newBuilder();
    }

    protected reCaptchaTokenProto.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new reCaptchaTokenProto.Builder(parent);
    }

    public reCaptchaTokenProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public int getTypeValue() {
      return this.type;
    }

    public ReCaptchaType getType() {
      ReCaptchaType result = ReCaptchaType.valueOf(this.type);
      return result == null ? ReCaptchaType.UNRECOGNIZED : result;
    }

    public String getToken() {
      Object ref = this.token;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.token = s;
        return s;
      }
    }

    public ByteString getTokenBytes() {
      Object ref = this.token;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.token = b;
        return b;
      } else {
        return (ByteString) ref;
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
      if (this.type != ReCaptchaType.UNDEFINED_RECAPTCHA_TYPE.getNumber()) {
        output.writeEnum(1, this.type);
      }

      if (!this.getTokenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.token);
      }

    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.type != ReCaptchaType.UNDEFINED_RECAPTCHA_TYPE.getNumber()) {
          size += CodedOutputStream.computeEnumSize(1, this.type);
        }

        if (!this.getTokenBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, this.token);
        }

        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof reCaptchaTokenProto)) {
        return super.equals(obj);
      } else {
        reCaptchaTokenProto other = (reCaptchaTokenProto) obj;
        boolean result = this.type == other.type;
        result = result && this.getToken().equals(other.getToken());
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
        hash = 53 * hash + this.type;
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getToken().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<reCaptchaTokenProto.Builder> implements reCaptchaTokenProtoOrBuilder {
      private int type;
      private Object token;

      private Builder() {
        this.type = 0;
        this.token = "";
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.type = 0;
        this.token = "";
        this.maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UtilityProtos.reCaptchaTokenProtoDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return UtilityProtos.reCaptchaTokenProtoFieldAccessorTable.ensureFieldAccessorsInitialized(reCaptchaTokenProto.class, reCaptchaTokenProto.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public reCaptchaTokenProto.Builder clear() {
        super.clear();
        this.type = 0;
        this.token = "";
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return UtilityProtos.reCaptchaTokenProtoDescriptor;
      }

      public reCaptchaTokenProto getDefaultInstanceForType() {
        return reCaptchaTokenProto.getDefaultInstance();
      }

      public reCaptchaTokenProto build() {
        reCaptchaTokenProto result = this.buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public reCaptchaTokenProto buildPartial() {
        reCaptchaTokenProto result = new reCaptchaTokenProto(this);
        result.type = this.type;
        result.token = this.token;
        this.onBuilt();
        return result;
      }

      public reCaptchaTokenProto.Builder clone() {
        return (reCaptchaTokenProto.Builder) super.clone();
      }

      public reCaptchaTokenProto.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (reCaptchaTokenProto.Builder) super.setField(field, value);
      }

      public reCaptchaTokenProto.Builder clearField(Descriptors.FieldDescriptor field) {
        return (reCaptchaTokenProto.Builder) super.clearField(field);
      }

      public reCaptchaTokenProto.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (reCaptchaTokenProto.Builder) super.clearOneof(oneof);
      }

      public reCaptchaTokenProto.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (reCaptchaTokenProto.Builder) super.setRepeatedField(field, index, value);
      }

      public reCaptchaTokenProto.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (reCaptchaTokenProto.Builder) super.addRepeatedField(field, value);
      }

      public final reCaptchaTokenProto.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final reCaptchaTokenProto.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public int getTypeValue() {
        return this.type;
      }

      public reCaptchaTokenProto.Builder setTypeValue(int value) {
        this.type = value;
        this.onChanged();
        return this;
      }

      public ReCaptchaType getType() {
        ReCaptchaType result = ReCaptchaType.valueOf(this.type);
        return result == null ? ReCaptchaType.UNRECOGNIZED : result;
      }

      public reCaptchaTokenProto.Builder setType(ReCaptchaType value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.type = value.getNumber();
          this.onChanged();
          return this;
        }
      }

      public reCaptchaTokenProto.Builder clearType() {
        this.type = 0;
        this.onChanged();
        return this;
      }

      public String getToken() {
        Object ref = this.token;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          this.token = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getTokenBytes() {
        Object ref = this.token;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.token = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public reCaptchaTokenProto.Builder setToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.token = value;
          this.onChanged();
          return this;
        }
      }

      public reCaptchaTokenProto.Builder clearToken() {
        this.token = getDefaultInstance().getToken();
        this.onChanged();
        return this;
      }

      public reCaptchaTokenProto.Builder setTokenBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.token = value;
          this.onChanged();
          return this;
        }
      }

      public reCaptchaTokenProto.Builder mergeFrom(Message other) {
        if (other instanceof reCaptchaTokenProto) {
          return this.mergeFrom((reCaptchaTokenProto) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public reCaptchaTokenProto.Builder mergeFrom(reCaptchaTokenProto other) {
        if (other == reCaptchaTokenProto.getDefaultInstance()) {
          return this;
        } else {
          if (other.type != 0) {
            this.setTypeValue(other.getTypeValue());
          }

          if (!other.getToken().isEmpty()) {
            this.token = other.token;
            this.onChanged();
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public reCaptchaTokenProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        reCaptchaTokenProto parsedMessage = null;

        try {
          parsedMessage = (reCaptchaTokenProto) reCaptchaTokenProto.protoParser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (reCaptchaTokenProto) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }
    }
  }

  public interface EmptyResponseOrBuilder extends MessageOrBuilder {
    boolean getIsSuccess();

    boolean hasError();

    Error getError();

    ErrorOrBuilder getErrorOrBuilder();
  }

  public static final class EmptyResponse extends GeneratedMessageV3 implements EmptyResponseOrBuilder {
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    private static final EmptyResponse defaultInstance = new EmptyResponse();
    private static final Parser<EmptyResponse> protoParser = new EmptyResponseParser();
    private byte memoizedIsInitialized;
    private boolean isSuccess;
    private Error error;

    private EmptyResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private EmptyResponse() {
      this.memoizedIsInitialized = -1;
      this.isSuccess = false;
    }

    private EmptyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;

      try {
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                this.isSuccess = input.readBool();
                break;
              case 18:
                Error.Builder subBuilder = null;
                if (this.error != null) {
                  subBuilder = this.error.toBuilder();
                }

                this.error = (Error) input.readMessage(Error.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.error);
                  this.error = subBuilder.buildPartial();
                }
                break;
              default:
                if (!input.skipField(tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
          }
        }
      } finally {
        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UtilityProtos.emptyResponseDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return UtilityProtos.emptyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(EmptyResponse.class, EmptyResponse.Builder.class);
    }

    public static Parser<EmptyResponse> parser() {
      return protoParser;
    }

    public Parser<EmptyResponse> getParserForType() {
      return protoParser;
    }

    public static EmptyResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static EmptyResponse parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static EmptyResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static EmptyResponse parseFrom(byte[] data,
                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static EmptyResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static EmptyResponse parseFrom(InputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static EmptyResponse parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input);
    }

    public static EmptyResponse parseDelimitedFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input,
              extensionRegistry);
    }

    public static EmptyResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static EmptyResponse parseFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static EmptyResponse.Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static EmptyResponse.Builder newBuilder(EmptyResponse prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static EmptyResponse getDefaultInstance() {
      return defaultInstance;
    }

    public EmptyResponse.Builder toBuilder() {
      return this == defaultInstance ? new EmptyResponse.Builder() : new EmptyResponse.Builder().mergeFrom(this);
    }

    public EmptyResponse.Builder newBuilderForType() {
      return newBuilder();
    }

    protected EmptyResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new EmptyResponse.Builder(parent);
    }

    public EmptyResponse getDefaultInstanceForType() {
      return defaultInstance;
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
      return this.error == null ? Error.getDefaultInstance() : this.error;
    }

    public ErrorOrBuilder getErrorOrBuilder() {
      return this.getError();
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
      if (this.isSuccess) {
        output.writeBool(1, this.isSuccess);
      }

      if (this.error != null) {
        output.writeMessage(2, this.getError());
      }

    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.isSuccess) {
          size += CodedOutputStream.computeBoolSize(1, this.isSuccess);
        }

        if (this.error != null) {
          size += CodedOutputStream.computeMessageSize(2, this.getError());
        }

        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof EmptyResponse)) {
        return super.equals(obj);
      } else {
        EmptyResponse other = (EmptyResponse) obj;
        boolean result = this.getIsSuccess() == other.getIsSuccess();
        result = result && this.hasError() == other.hasError();
        if (this.hasError()) {
          result = result && this.getError().equals(other.getError());
        }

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
        hash = 53 * hash + Internal.hashBoolean(this.getIsSuccess());
        if (this.hasError()) {
          hash = 37 * hash + 2;
          hash = 53 * hash + this.getError().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<EmptyResponse.Builder> implements EmptyResponseOrBuilder {
      private boolean isSuccess;
      private Error error;
      private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder;

      private Builder() {
        this.error = null;
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.error = null;
        this.maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UtilityProtos.emptyResponseDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return UtilityProtos.emptyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(EmptyResponse.class, EmptyResponse.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public EmptyResponse.Builder clear() {
        super.clear();
        this.isSuccess = false;
        if (this.errorBuilder == null) {
          this.error = null;
        } else {
          this.error = null;
          this.errorBuilder = null;
        }

        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return UtilityProtos.emptyResponseDescriptor;
      }

      public EmptyResponse getDefaultInstanceForType() {
        return EmptyResponse.getDefaultInstance();
      }

      public EmptyResponse build() {
        EmptyResponse result = this.buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public EmptyResponse buildPartial() {
        EmptyResponse result = new EmptyResponse(this);
        result.isSuccess = this.isSuccess;
        if (this.errorBuilder == null) {
          result.error = this.error;
        } else {
          result.error = (Error) this.errorBuilder.build();
        }

        this.onBuilt();
        return result;
      }

      public EmptyResponse.Builder clone() {
        return (EmptyResponse.Builder) super.clone();
      }

      public EmptyResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (EmptyResponse.Builder) super.setField(field, value);
      }

      public EmptyResponse.Builder clearField(Descriptors.FieldDescriptor field) {
        return (EmptyResponse.Builder) super.clearField(field);
      }

      public EmptyResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (EmptyResponse.Builder) super.clearOneof(oneof);
      }

      public EmptyResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (EmptyResponse.Builder) super.setRepeatedField(field, index, value);
      }

      public EmptyResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (EmptyResponse.Builder) super.addRepeatedField(field, value);
      }

      public final EmptyResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final EmptyResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public boolean getIsSuccess() {
        return this.isSuccess;
      }

      public EmptyResponse.Builder setIsSuccess(boolean value) {
        this.isSuccess = value;
        this.onChanged();
        return this;
      }

      public EmptyResponse.Builder clearIsSuccess() {
        this.isSuccess = false;
        this.onChanged();
        return this;
      }

      public boolean hasError() {
        return this.errorBuilder != null || this.error != null;
      }

      public Error getError() {
        if (this.errorBuilder == null) {
          return this.error == null ? Error.getDefaultInstance() : this.error;
        } else {
          return (Error) this.errorBuilder.getMessage();
        }
      }

      public EmptyResponse.Builder setError(Error value) {
        if (this.errorBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.error = value;
          this.onChanged();
        } else {
          this.errorBuilder.setMessage(value);
        }

        return this;
      }

      public EmptyResponse.Builder setError(Error.Builder builderForValue) {
        if (this.errorBuilder == null) {
          this.error = builderForValue.build();
          this.onChanged();
        } else {
          this.errorBuilder.setMessage(builderForValue.build());
        }

        return this;
      }

      public EmptyResponse.Builder mergeError(Error value) {
        if (this.errorBuilder == null) {
          if (this.error != null) {
            this.error = Error.newBuilder(this.error).mergeFrom(value).buildPartial();
          } else {
            this.error = value;
          }

          this.onChanged();
        } else {
          this.errorBuilder.mergeFrom(value);
        }

        return this;
      }

      public EmptyResponse.Builder clearError() {
        if (this.errorBuilder == null) {
          this.error = null;
          this.onChanged();
        } else {
          this.error = null;
          this.errorBuilder = null;
        }

        return this;
      }

      public Error.Builder getErrorBuilder() {
        this.onChanged();
        return (Error.Builder) this.getErrorFieldBuilder().getBuilder();
      }

      public ErrorOrBuilder getErrorOrBuilder() {
        if (this.errorBuilder != null) {
          return (ErrorOrBuilder) this.errorBuilder.getMessageOrBuilder();
        } else {
          return this.error == null ? Error.getDefaultInstance() : this.error;
        }
      }

      private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> getErrorFieldBuilder() {
        if (this.errorBuilder == null) {
          this.errorBuilder = new SingleFieldBuilderV3<>(this.getError(), this.getParentForChildren(), this.isClean());
          this.error = null;
        }

        return this.errorBuilder;
      }

      public EmptyResponse.Builder mergeFrom(Message other) {
        if (other instanceof EmptyResponse) {
          return this.mergeFrom((EmptyResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public EmptyResponse.Builder mergeFrom(EmptyResponse other) {
        if (other == EmptyResponse.getDefaultInstance()) {
          return this;
        } else {
          if (other.getIsSuccess()) {
            this.setIsSuccess(other.getIsSuccess());
          }

          if (other.hasError()) {
            this.mergeError(other.getError());
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public EmptyResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        EmptyResponse parsedMessage = null;

        try {
          parsedMessage = (EmptyResponse) EmptyResponse.protoParser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (EmptyResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }
    }
  }

  public interface EmptyRequestOrBuilder extends MessageOrBuilder {
  }

  public static final class EmptyRequest extends GeneratedMessageV3 implements EmptyRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final EmptyRequest defaultInstance = new EmptyRequest();
    private static final Parser<EmptyRequest> protoParser = new EmptyRequestParser();
    private byte memoizedIsInitialized;

    private EmptyRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private EmptyRequest() {
      this.memoizedIsInitialized = -1;
    }

    private EmptyRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;

      try {
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default:
                if (!input.skipField(tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
          }
        }
      } finally {
        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UtilityProtos.emptyRequestDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return UtilityProtos.emptyRequestFieldAccessorTable.ensureFieldAccessorsInitialized(EmptyRequest.class, EmptyRequest.Builder.class);
    }

    public Parser<EmptyRequest> getParserForType() {
      return protoParser;
    }

    public static EmptyRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static EmptyRequest parseFrom(ByteString data,
                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static EmptyRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static EmptyRequest parseFrom(byte[] data,
                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static EmptyRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static EmptyRequest parseFrom(InputStream input,
                                         ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static EmptyRequest parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input);
    }

    public static EmptyRequest parseDelimitedFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input,
              extensionRegistry);
    }

    public static EmptyRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static EmptyRequest parseFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static EmptyRequest.Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static EmptyRequest.Builder newBuilder(EmptyRequest prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static EmptyRequest getDefaultInstance() {
      return defaultInstance;
    }

    public EmptyRequest.Builder toBuilder() {
      return this == defaultInstance ? new EmptyRequest.Builder() : new EmptyRequest.Builder().mergeFrom(this);
    }

    public EmptyRequest.Builder newBuilderForType() {
      return newBuilder();
    }

    protected EmptyRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new EmptyRequest.Builder(parent);
    }

    public EmptyRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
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
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof EmptyRequest)) {
        return super.equals(obj);
      } else {
        EmptyRequest other = (EmptyRequest) obj;
        boolean result = true;
        return result;
      }
    }

    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptorForType().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<EmptyRequest.Builder> implements EmptyRequestOrBuilder {
      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UtilityProtos.emptyRequestDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return UtilityProtos.emptyRequestFieldAccessorTable.ensureFieldAccessorsInitialized(EmptyRequest.class, EmptyRequest.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public EmptyRequest.Builder clear() {
        super.clear();
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return UtilityProtos.emptyRequestDescriptor;
      }

      public EmptyRequest getDefaultInstanceForType() {
        return EmptyRequest.getDefaultInstance();
      }

      public EmptyRequest build() {
        EmptyRequest result = this.buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public EmptyRequest buildPartial() {
        EmptyRequest result = new EmptyRequest(this);
        this.onBuilt();
        return result;
      }

      public EmptyRequest.Builder clone() {
        return (EmptyRequest.Builder) super.clone();
      }

      public EmptyRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (EmptyRequest.Builder) super.setField(field, value);
      }

      public EmptyRequest.Builder clearField(Descriptors.FieldDescriptor field) {
        return (EmptyRequest.Builder) super.clearField(field);
      }

      public EmptyRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (EmptyRequest.Builder) super.clearOneof(oneof);
      }

      public EmptyRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (EmptyRequest.Builder) super.setRepeatedField(field, index, value);
      }

      public EmptyRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (EmptyRequest.Builder) super.addRepeatedField(field, value);
      }

      public final EmptyRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final EmptyRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public EmptyRequest.Builder mergeFrom(Message other) {
        if (other instanceof EmptyRequest) {
          return this.mergeFrom((EmptyRequest) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public EmptyRequest.Builder mergeFrom(EmptyRequest other) {
        if (other == EmptyRequest.getDefaultInstance()) {
          return this;
        } else {
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public EmptyRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        EmptyRequest parsedMessage = null;

        try {
          parsedMessage = (EmptyRequest) EmptyRequest.protoParser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (EmptyRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }
    }
  }

  public interface MapOrBuilder extends MessageOrBuilder {
    String getKey();

    ByteString getKeyBytes();

    String getValue();

    ByteString getValueBytes();
  }

  public static final class Map extends GeneratedMessageV3 implements MapOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    private static final Map defaultInstance = new Map();
    private static final Parser<Map> protoParser = new MapParser();
    private byte memoizedIsInitialized;
    private volatile Object key;
    private volatile Object value;

    private Map(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private Map() {
      this.memoizedIsInitialized = -1;
      this.key = "";
      this.value = "";
    }

    private Map(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;

      try {
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                this.key = input.readStringRequireUtf8();
                break;
              case 18:
                this.value = input.readStringRequireUtf8();
                break;
              default:
                if (!input.skipField(tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
          }
        }
      } finally {
        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UtilityProtos.mapDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return UtilityProtos.mapFieldAccessorTable.ensureFieldAccessorsInitialized(Map.class, Map.Builder.class);
    }

    public Parser<Map> getParserForType() {
      return protoParser;
    }

    public static Map parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static Map parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static Map parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static Map parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static Map parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static Map parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static Map parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input);
    }

    public static Map parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input, extensionRegistry);
    }

    public static Map parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static Map parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static Map.Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Map.Builder newBuilder(Map prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static Map getDefaultInstance() {
      return defaultInstance;
    }

    public Map.Builder toBuilder() {
      return this == defaultInstance ? new Map.Builder() : new Map.Builder().mergeFrom(this);
    }

    public Map.Builder newBuilderForType() {
      return newBuilder();
    }

    protected Map.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Map.Builder(parent);
    }

    public Map getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public String getKey() {
      Object ref = this.key;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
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

    public String getValue() {
      Object ref = this.value;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.value = s;
        return s;
      }
    }

    public ByteString getValueBytes() {
      Object ref = this.value;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.value = b;
        return b;
      } else {
        return (ByteString) ref;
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
      if (!this.getKeyBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, this.key);
      }

      if (!this.getValueBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.value);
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

        if (!this.getValueBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, this.value);
        }

        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof Map)) {
        return super.equals(obj);
      } else {
        Map other = (Map) obj;
        boolean result = this.getKey().equals(other.getKey());
        result = result && this.getValue().equals(other.getValue());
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
        hash = 53 * hash + this.getKey().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getValue().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Map.Builder> implements MapOrBuilder {
      private Object key;
      private Object value;

      private Builder() {
        this.key = "";
        this.value = "";
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.key = "";
        this.value = "";
        this.maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UtilityProtos.mapDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return UtilityProtos.mapFieldAccessorTable.ensureFieldAccessorsInitialized(Map.class, Map.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public Map.Builder clear() {
        super.clear();
        this.key = "";
        this.value = "";
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return UtilityProtos.mapDescriptor;
      }

      public Map getDefaultInstanceForType() {
        return Map.getDefaultInstance();
      }

      public Map build() {
        Map result = this.buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public Map buildPartial() {
        Map result = new Map(this);
        result.key = this.key;
        result.value = this.value;
        this.onBuilt();
        return result;
      }

      public Map.Builder clone() {
        return (Map.Builder) super.clone();
      }

      public Map.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Map.Builder) super.setField(field, value);
      }

      public Map.Builder clearField(Descriptors.FieldDescriptor field) {
        return (Map.Builder) super.clearField(field);
      }

      public Map.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Map.Builder) super.clearOneof(oneof);
      }

      public Map.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Map.Builder) super.setRepeatedField(field, index, value);
      }

      public Map.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Map.Builder) super.addRepeatedField(field, value);
      }

      public final Map.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Map.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public String getKey() {
        Object ref = this.key;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          this.key = s;
          return s;
        } else {
          return (String) ref;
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

      public Map.Builder setKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.key = value;
          this.onChanged();
          return this;
        }
      }

      public Map.Builder clearKey() {
        this.key = getDefaultInstance().getKey();
        this.onChanged();
        return this;
      }

      public Map.Builder setKeyBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.key = value;
          this.onChanged();
          return this;
        }
      }

      public String getValue() {
        Object ref = this.value;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          this.value = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getValueBytes() {
        Object ref = this.value;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.value = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Map.Builder setValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.value = value;
          this.onChanged();
          return this;
        }
      }

      public Map.Builder clearValue() {
        this.value = getDefaultInstance().getValue();
        this.onChanged();
        return this;
      }

      public Map.Builder setValueBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.value = value;
          this.onChanged();
          return this;
        }
      }

      public Map.Builder mergeFrom(Message other) {
        if (other instanceof Map) {
          return this.mergeFrom((Map) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Map.Builder mergeFrom(Map other) {
        if (other == Map.getDefaultInstance()) {
          return this;
        } else {
          if (!other.getKey().isEmpty()) {
            this.key = other.key;
            this.onChanged();
          }

          if (!other.getValue().isEmpty()) {
            this.value = other.value;
            this.onChanged();
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public Map.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Map parsedMessage = null;

        try {
          parsedMessage = (Map) Map.protoParser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Map) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }
    }
  }

  public interface ErrorOrBuilder extends MessageOrBuilder {
    int getCode();

    String getMessage();

    ByteString getMessageBytes();
  }

  public static final class Error extends GeneratedMessageV3 implements ErrorOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    private static final Error defaultInstance = new Error();
    private static final Parser<Error> protoParser = new ErrorParser();
    private byte memoizedIsInitialized;
    private int code;
    private volatile Object message;

    private Error(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private Error() {
      this.memoizedIsInitialized = -1;
      this.code = 0;
      this.message = "";
    }

    private Error(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;

      try {
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                this.code = input.readInt32();
                break;
              case 18:
                this.message = input.readStringRequireUtf8();
                break;
              default:
                if (!input.skipField(tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
          }
        }
      } finally {
        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UtilityProtos.errorDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return UtilityProtos.errorFieldAccessorTable.ensureFieldAccessorsInitialized(Error.class, Error.Builder.class);
    }

    public static Parser<Error> parser() {
      return protoParser;
    }

    public Parser<Error> getParserForType() {
      return protoParser;
    }

    public static Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data);
    }

    public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return protoParser.parseFrom(data, extensionRegistry);
    }

    public static Error parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static Error parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input);
    }

    public static Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input, extensionRegistry);
    }

    public static Error parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input);
    }

    public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
    }

    public static Error.Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Error.Builder newBuilder(Error prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static Error getDefaultInstance() {
      return defaultInstance;
    }

    public Error.Builder toBuilder() {
      return this == defaultInstance ? new Error.Builder() : new Error.Builder().mergeFrom(this);
    }

    public Error.Builder newBuilderForType() {
      return newBuilder();
    }

    protected Error.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Error.Builder(parent);
    }

    public Error getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public int getCode() {
      return this.code;
    }

    public String getMessage() {
      Object ref = this.message;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.message = s;
        return s;
      }
    }

    public ByteString getMessageBytes() {
      Object ref = this.message;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.message = b;
        return b;
      } else {
        return (ByteString) ref;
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
      if (this.code != 0) {
        output.writeInt32(1, this.code);
      }

      if (!this.getMessageBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.message);
      }

    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.code != 0) {
          size += CodedOutputStream.computeInt32Size(1, this.code);
        }

        if (!this.getMessageBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, this.message);
        }

        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof Error)) {
        return super.equals(obj);
      } else {
        Error other = (Error) obj;
        boolean result = this.getCode() == other.getCode();
        result = result && this.getMessage().equals(other.getMessage());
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
        hash = 53 * hash + this.getCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getMessage().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Error.Builder> implements ErrorOrBuilder {
      private int code;
      private Object message;

      private Builder() {
        this.message = "";
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.message = "";
        this.maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UtilityProtos.errorDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return UtilityProtos.errorFieldAccessorTable.ensureFieldAccessorsInitialized(Error.class, Error.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public Error.Builder clear() {
        super.clear();
        this.code = 0;
        this.message = "";
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return UtilityProtos.errorDescriptor;
      }

      public Error getDefaultInstanceForType() {
        return Error.getDefaultInstance();
      }

      public Error build() {
        Error result = this.buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public Error buildPartial() {
        Error result = new Error(this);
        result.code = this.code;
        result.message = this.message;
        this.onBuilt();
        return result;
      }

      public Error.Builder clone() {
        return (Error.Builder) super.clone();
      }

      public Error.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Error.Builder) super.setField(field, value);
      }

      public Error.Builder clearField(Descriptors.FieldDescriptor field) {
        return (Error.Builder) super.clearField(field);
      }

      public Error.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Error.Builder) super.clearOneof(oneof);
      }

      public Error.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Error.Builder) super.setRepeatedField(field, index, value);
      }

      public Error.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Error.Builder) super.addRepeatedField(field, value);
      }

      public final Error.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Error.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public int getCode() {
        return this.code;
      }

      public Error.Builder setCode(int value) {
        this.code = value;
        this.onChanged();
        return this;
      }

      public Error.Builder clearCode() {
        this.code = 0;
        this.onChanged();
        return this;
      }

      public String getMessage() {
        Object ref = this.message;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          this.message = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getMessageBytes() {
        Object ref = this.message;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.message = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Error.Builder setMessage(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.message = value;
          this.onChanged();
          return this;
        }
      }

      public Error.Builder clearMessage() {
        this.message = getDefaultInstance().getMessage();
        this.onChanged();
        return this;
      }

      public Error.Builder setMessageBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.message = value;
          this.onChanged();
          return this;
        }
      }

      public Error.Builder mergeFrom(Message other) {
        if (other instanceof Error) {
          return this.mergeFrom((Error) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Error.Builder mergeFrom(Error other) {
        if (other == Error.getDefaultInstance()) {
          return this;
        } else {
          if (other.getCode() != 0) {
            this.setCode(other.getCode());
          }

          if (!other.getMessage().isEmpty()) {
            this.message = other.message;
            this.onChanged();
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public Error.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Error parsedMessage = null;

        try {
          parsedMessage = (Error) Error.protoParser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Error) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }
    }
  }

  public static enum ReCaptchaType implements ProtocolMessageEnum {
    UNDEFINED_RECAPTCHA_TYPE(0),
    VISIBLE_RECAPTCHA(1),
    INVISIBLE_RECAPTCHA(2),
    ANDROID_RECAPTCHA(3),
    UNRECOGNIZED(-1);

    public static final int UNDEFINED_RECAPTCHA_TYPE_VALUE = 0;
    public static final int VISIBLE_RECAPTCHA_VALUE = 1;
    public static final int INVISIBLE_RECAPTCHA_VALUE = 2;
    public static final int ANDROID_RECAPTCHA_VALUE = 3;
    private static final Internal.EnumLiteMap<ReCaptchaType> internalValueMap = new ReCaptchaTypeValueMap();
    private static final ReCaptchaType[] VALUES = values();
    private final int value;

    private ReCaptchaType(int value) {
      this.value = value;
    }

    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
        return this.value;
      }
    }

    @Deprecated
    public static ReCaptchaType valueOf(int value) {
      return forNumber(value);
    }

    public static ReCaptchaType forNumber(int value) {
      switch (value) {
        case 0:
          return UNDEFINED_RECAPTCHA_TYPE;
        case 1:
          return VISIBLE_RECAPTCHA;
        case 2:
          return INVISIBLE_RECAPTCHA;
        case 3:
          return ANDROID_RECAPTCHA;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<ReCaptchaType> internalGetValueMap() {
      return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
      return (Descriptors.EnumDescriptor) UtilityProtos.getDescriptor().getEnumTypes().get(1);
    }

    public static ReCaptchaType valueOf(Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      } else {
        return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
      }
    }
  }

  public static enum MediaTypeEnum implements ProtocolMessageEnum {
    UNDEFINED_MEDIA_TYPE(0),
    IMAGE(1),
    UNRECOGNIZED(-1);

    public static final int UNDEFINED_MEDIA_TYPE_VALUE = 0;
    public static final int IMAGE_VALUE = 1;
    private static final Internal.EnumLiteMap<MediaTypeEnum> internalValueMap = new MediaTypeEnumValueMap();
    private static final MediaTypeEnum[] VALUES = values();
    private final int value;

    private MediaTypeEnum(int value) {
      this.value = value;
    }

    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
        return this.value;
      }
    }

    @Deprecated
    public static MediaTypeEnum valueOf(int value) {
      return forNumber(value);
    }

    public static MediaTypeEnum forNumber(int value) {
      switch (value) {
        case 0:
          return UNDEFINED_MEDIA_TYPE;
        case 1:
          return IMAGE;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<MediaTypeEnum> internalGetValueMap() {
      return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
      return (Descriptors.EnumDescriptor) UtilityProtos.getDescriptor().getEnumTypes().get(0);
    }

    public static MediaTypeEnum valueOf(Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      } else {
        return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
      }
    }
  }
}
