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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class AwsCredentialProtos
{
  public static abstract interface UploadTokenCredentialsResponseOrBuilder extends MessageOrBuilder
  {
    public abstract boolean getIsSuccess();
    
    public abstract boolean hasError();
    
    public abstract UtilityProtos.Error getError();
    
    public abstract UtilityProtos.ErrorOrBuilder getErrorOrBuilder();
    
    public abstract boolean hasResult();
    
    public abstract AwsCredentialProtos.UploadTokenCredentialsProto getResult();
    
    public abstract AwsCredentialProtos.UploadTokenCredentialsProtoOrBuilder getResultOrBuilder();
  }
  
  public static final class UploadTokenCredentialsResponse
    extends GeneratedMessageV3
    implements AwsCredentialProtos.UploadTokenCredentialsResponseOrBuilder
  {
    private static final long serialVersionUID = 0L;
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    private boolean isSuccess_;
    public static final int ERROR_FIELD_NUMBER = 2;
    private UtilityProtos.Error error_;
    public static final int RESULT_FIELD_NUMBER = 3;
    private AwsCredentialProtos.UploadTokenCredentialsProto result_;
    private byte memoizedIsInitialized = -1;
    
    private UploadTokenCredentialsResponse(GeneratedMessageV3.Builder<?> builder)
    {
      super(builder);
    }
    
    private UploadTokenCredentialsResponse()
    {
      this.isSuccess_ = false;
    }
    
    public final UnknownFieldSet getUnknownFields()
    {
      return UnknownFieldSet.getDefaultInstance();
    }
    
    private UploadTokenCredentialsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      this();
      boolean done = false;
      try
      {
        while (!done)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 8: 
            this.isSuccess_ = input.readBool();
            break;
          case 18: 
          {
            UtilityProtos.Error.Builder subBuilder = null;
            if (this.error_ != null) {
              subBuilder = this.error_.toBuilder();
            }
            this.error_ = ((UtilityProtos.Error)input.readMessage(UtilityProtos.Error.parser(), extensionRegistry));
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(this.error_);
              this.error_ = subBuilder.buildPartial();
            }
            break;
          }
          case 26: 
          {
            AwsCredentialProtos.UploadTokenCredentialsProto.Builder subBuilder = null;
            if (this.result_ != null) {
              subBuilder = this.result_.toBuilder();
            }
            this.result_ = ((AwsCredentialProtos.UploadTokenCredentialsProto)input.readMessage(AwsCredentialProtos.UploadTokenCredentialsProto.parser(), extensionRegistry));
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(this.result_);
              this.result_ = subBuilder.buildPartial();
            }
            break;
          }
          default: 
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      }
      finally
      {
        makeExtensionsImmutable();
      }
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      return AwsCredentialProtos.uploadTokenCredentialsResponseDescriptor;
    }
    
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return AwsCredentialProtos.uploadTokenCredentialsResponseFieldAccessorTable.ensureFieldAccessorsInitialized(UploadTokenCredentialsResponse.class, Builder.class);
    }
    
    public boolean getIsSuccess()
    {
      return this.isSuccess_;
    }
    
    public boolean hasError()
    {
      return this.error_ != null;
    }
    
    public UtilityProtos.Error getError()
    {
      return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
    }
    
    public UtilityProtos.ErrorOrBuilder getErrorOrBuilder()
    {
      return getError();
    }
    
    public boolean hasResult()
    {
      return this.result_ != null;
    }
    
    public AwsCredentialProtos.UploadTokenCredentialsProto getResult()
    {
      return this.result_ == null ? AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance() : this.result_;
    }
    
    public AwsCredentialProtos.UploadTokenCredentialsProtoOrBuilder getResultOrBuilder()
    {
      return getResult();
    }
    
    public final boolean isInitialized()
    {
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
    
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      if (this.isSuccess_) {
        output.writeBool(1, this.isSuccess_);
      }
      if (this.error_ != null) {
        output.writeMessage(2, getError());
      }
      if (this.result_ != null) {
        output.writeMessage(3, getResult());
      }
    }
    
    public int getSerializedSize()
    {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (this.isSuccess_) {
        size += CodedOutputStream.computeBoolSize(1, this.isSuccess_);
      }
      if (this.error_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getError());
      }
      if (this.result_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getResult());
      }
      this.memoizedSize = size;
      return size;
    }
    
    public boolean equals(Object obj)
    {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof UploadTokenCredentialsResponse)) {
        return super.equals(obj);
      }
      UploadTokenCredentialsResponse other = (UploadTokenCredentialsResponse)obj;
      
      boolean result = true;
      result = (result) && (getIsSuccess() == other.getIsSuccess());
      result = (result) && (hasError() == other.hasError());
      if (hasError()) {
        result = (result) && (getError().equals(other.getError()));
      }
      result = (result) && (hasResult() == other.hasResult());
      if (hasResult()) {
        result = (result) && (getResult().equals(other.getResult()));
      }
      return result;
    }
    
    public int hashCode()
    {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 779;
      hash = 37 * hash + getDescriptorForType().hashCode();
      hash = 37 * hash + 1;
      hash = 53 * hash + Internal.hashBoolean(getIsSuccess());
      if (hasError())
      {
        hash = 37 * hash + 2;
        hash = 53 * hash + getError().hashCode();
      }
      if (hasResult())
      {
        hash = 37 * hash + 3;
        hash = 53 * hash + getResult().hashCode();
      }
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
    
    public static UploadTokenCredentialsResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return (UploadTokenCredentialsResponse)PARSER.parseFrom(data);
    }
    
    public static UploadTokenCredentialsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return (UploadTokenCredentialsResponse)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static UploadTokenCredentialsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return (UploadTokenCredentialsResponse)PARSER.parseFrom(data);
    }
    
    public static UploadTokenCredentialsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return (UploadTokenCredentialsResponse)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static UploadTokenCredentialsResponse parseFrom(InputStream input)
      throws IOException
    {
      return (UploadTokenCredentialsResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static UploadTokenCredentialsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return (UploadTokenCredentialsResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static UploadTokenCredentialsResponse parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return (UploadTokenCredentialsResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    
    public static UploadTokenCredentialsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return (UploadTokenCredentialsResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static UploadTokenCredentialsResponse parseFrom(CodedInputStream input)
      throws IOException
    {
      return (UploadTokenCredentialsResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static UploadTokenCredentialsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return (UploadTokenCredentialsResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    public static Builder newBuilder()
    {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(UploadTokenCredentialsResponse prototype)
    {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder()
    {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public UploadTokenCredentialsResponse getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static UploadTokenCredentialsResponse getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<UploadTokenCredentialsResponse> parser()
    {
      return PARSER;
    }
    
    public Parser<UploadTokenCredentialsResponse> getParserForType()
    {
      return PARSER;
    }
    
    public static final class Builder
      extends GeneratedMessageV3.Builder<Builder>
      implements AwsCredentialProtos.UploadTokenCredentialsResponseOrBuilder
    {
      private boolean isSuccess_;
      private UtilityProtos.Error error_ = null;
      private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
      private AwsCredentialProtos.UploadTokenCredentialsProto result_ = null;
      private SingleFieldBuilderV3<AwsCredentialProtos.UploadTokenCredentialsProto, AwsCredentialProtos.UploadTokenCredentialsProto.Builder, AwsCredentialProtos.UploadTokenCredentialsProtoOrBuilder> resultBuilder_;
      
      public static final Descriptors.Descriptor getDescriptor()
      {
        return AwsCredentialProtos.uploadTokenCredentialsResponseDescriptor;
      }
      
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return AwsCredentialProtos.uploadTokenCredentialsResponseFieldAccessorTable.ensureFieldAccessorsInitialized(AwsCredentialProtos.UploadTokenCredentialsResponse.class, Builder.class);
      }
      
      private Builder()
      {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessageV3.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization()
      {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
      }
      
      public Builder clear()
      {
        super.clear();
        this.isSuccess_ = false;
        
        if (this.errorBuilder_ == null)
        {
          this.error_ = null;
        }
        else
        {
          this.error_ = null;
          this.errorBuilder_ = null;
        }
        if (this.resultBuilder_ == null)
        {
          this.result_ = null;
        }
        else
        {
          this.result_ = null;
          this.resultBuilder_ = null;
        }
        return this;
      }
      
      public Descriptors.Descriptor getDescriptorForType()
      {
        return AwsCredentialProtos.uploadTokenCredentialsResponseDescriptor;
      }
      
      public AwsCredentialProtos.UploadTokenCredentialsResponse getDefaultInstanceForType()
      {
        return AwsCredentialProtos.UploadTokenCredentialsResponse.getDefaultInstance();
      }
      
      public AwsCredentialProtos.UploadTokenCredentialsResponse build()
      {
        AwsCredentialProtos.UploadTokenCredentialsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public AwsCredentialProtos.UploadTokenCredentialsResponse buildPartial()
      {
        AwsCredentialProtos.UploadTokenCredentialsResponse result = new AwsCredentialProtos.UploadTokenCredentialsResponse(this);
        result.isSuccess_ = this.isSuccess_;
        if (this.errorBuilder_ == null) {
          result.error_ = this.error_;
        } else {
          result.error_ = ((UtilityProtos.Error)this.errorBuilder_.build());
        }
        if (this.resultBuilder_ == null) {
          result.result_ = this.result_;
        } else {
          result.result_ = ((AwsCredentialProtos.UploadTokenCredentialsProto)this.resultBuilder_.build());
        }
        onBuilt();
        return result;
      }
      
      public Builder clone()
      {
        return (Builder)super.clone();
      }
      
      public Builder setField(Descriptors.FieldDescriptor field, Object value)
      {
        return (Builder)super.setField(field, value);
      }
      
      public Builder clearField(Descriptors.FieldDescriptor field)
      {
        return (Builder)super.clearField(field);
      }
      
      public Builder clearOneof(Descriptors.OneofDescriptor oneof)
      {
        return (Builder)super.clearOneof(oneof);
      }
      
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
      {
        return (Builder)super.setRepeatedField(field, index, value);
      }
      
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
      {
        return (Builder)super.addRepeatedField(field, value);
      }
      
      public Builder mergeFrom(Message other)
      {
        if ((other instanceof AwsCredentialProtos.UploadTokenCredentialsResponse)) {
          return mergeFrom((AwsCredentialProtos.UploadTokenCredentialsResponse)other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      public Builder mergeFrom(AwsCredentialProtos.UploadTokenCredentialsResponse other)
      {
        if (other == AwsCredentialProtos.UploadTokenCredentialsResponse.getDefaultInstance()) {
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
      
      public final boolean isInitialized()
      {
        return true;
      }
      
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        AwsCredentialProtos.UploadTokenCredentialsResponse parsedMessage = null;
        try
        {
          parsedMessage = (AwsCredentialProtos.UploadTokenCredentialsResponse)AwsCredentialProtos.UploadTokenCredentialsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (AwsCredentialProtos.UploadTokenCredentialsResponse)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      public boolean getIsSuccess()
      {
        return this.isSuccess_;
      }
      
      public Builder setIsSuccess(boolean value)
      {
        this.isSuccess_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearIsSuccess()
      {
        this.isSuccess_ = false;
        onChanged();
        return this;
      }
      
      public boolean hasError()
      {
        return (this.errorBuilder_ != null) || (this.error_ != null);
      }
      
      public UtilityProtos.Error getError()
      {
        if (this.errorBuilder_ == null) {
          return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
        }
        return (UtilityProtos.Error)this.errorBuilder_.getMessage();
      }
      
      public Builder setError(UtilityProtos.Error value)
      {
        if (this.errorBuilder_ == null)
        {
          if (value == null) {
            throw new NullPointerException();
          }
          this.error_ = value;
          onChanged();
        }
        else
        {
          this.errorBuilder_.setMessage(value);
        }
        return this;
      }
      
      public Builder setError(UtilityProtos.Error.Builder builderForValue)
      {
        if (this.errorBuilder_ == null)
        {
          this.error_ = builderForValue.build();
          onChanged();
        }
        else
        {
          this.errorBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder mergeError(UtilityProtos.Error value)
      {
        if (this.errorBuilder_ == null)
        {
          if (this.error_ != null) {
            this.error_ = UtilityProtos.Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
          } else {
            this.error_ = value;
          }
          onChanged();
        }
        else
        {
          this.errorBuilder_.mergeFrom(value);
        }
        return this;
      }
      
      public Builder clearError()
      {
        if (this.errorBuilder_ == null)
        {
          this.error_ = null;
          onChanged();
        }
        else
        {
          this.error_ = null;
          this.errorBuilder_ = null;
        }
        return this;
      }
      
      public UtilityProtos.Error.Builder getErrorBuilder()
      {
        onChanged();
        return (UtilityProtos.Error.Builder)getErrorFieldBuilder().getBuilder();
      }
      
      public UtilityProtos.ErrorOrBuilder getErrorOrBuilder()
      {
        if (this.errorBuilder_ != null) {
          return (UtilityProtos.ErrorOrBuilder)this.errorBuilder_.getMessageOrBuilder();
        }
        return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
      }
      
      private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder()
      {
        if (this.errorBuilder_ == null)
        {
          this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
          
          this.error_ = null;
        }
        return this.errorBuilder_;
      }
      
      public boolean hasResult()
      {
        return (this.resultBuilder_ != null) || (this.result_ != null);
      }
      
      public AwsCredentialProtos.UploadTokenCredentialsProto getResult()
      {
        if (this.resultBuilder_ == null) {
          return this.result_ == null ? AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance() : this.result_;
        }
        return (AwsCredentialProtos.UploadTokenCredentialsProto)this.resultBuilder_.getMessage();
      }
      
      public Builder setResult(AwsCredentialProtos.UploadTokenCredentialsProto value)
      {
        if (this.resultBuilder_ == null)
        {
          if (value == null) {
            throw new NullPointerException();
          }
          this.result_ = value;
          onChanged();
        }
        else
        {
          this.resultBuilder_.setMessage(value);
        }
        return this;
      }
      
      public Builder setResult(AwsCredentialProtos.UploadTokenCredentialsProto.Builder builderForValue)
      {
        if (this.resultBuilder_ == null)
        {
          this.result_ = builderForValue.build();
          onChanged();
        }
        else
        {
          this.resultBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder mergeResult(AwsCredentialProtos.UploadTokenCredentialsProto value)
      {
        if (this.resultBuilder_ == null)
        {
          if (this.result_ != null) {
            this.result_ = AwsCredentialProtos.UploadTokenCredentialsProto.newBuilder(this.result_).mergeFrom(value).buildPartial();
          } else {
            this.result_ = value;
          }
          onChanged();
        }
        else
        {
          this.resultBuilder_.mergeFrom(value);
        }
        return this;
      }
      
      public Builder clearResult()
      {
        if (this.resultBuilder_ == null)
        {
          this.result_ = null;
          onChanged();
        }
        else
        {
          this.result_ = null;
          this.resultBuilder_ = null;
        }
        return this;
      }
      
      public AwsCredentialProtos.UploadTokenCredentialsProto.Builder getResultBuilder()
      {
        onChanged();
        return (AwsCredentialProtos.UploadTokenCredentialsProto.Builder)getResultFieldBuilder().getBuilder();
      }
      
      public AwsCredentialProtos.UploadTokenCredentialsProtoOrBuilder getResultOrBuilder()
      {
        if (this.resultBuilder_ != null) {
          return (AwsCredentialProtos.UploadTokenCredentialsProtoOrBuilder)this.resultBuilder_.getMessageOrBuilder();
        }
        return this.result_ == null ? AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance() : this.result_;
      }
      
      private SingleFieldBuilderV3<AwsCredentialProtos.UploadTokenCredentialsProto, AwsCredentialProtos.UploadTokenCredentialsProto.Builder, AwsCredentialProtos.UploadTokenCredentialsProtoOrBuilder> getResultFieldBuilder()
      {
        if (this.resultBuilder_ == null)
        {
          this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
          
          this.result_ = null;
        }
        return this.resultBuilder_;
      }
      
      public final Builder setUnknownFields(UnknownFieldSet unknownFields)
      {
        return this;
      }
      
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
      {
        return this;
      }
    }
    
    private static final UploadTokenCredentialsResponse DEFAULT_INSTANCE = new UploadTokenCredentialsResponse();
    private static final Parser<UploadTokenCredentialsResponse> PARSER = new UploadTokenCredentialsResponseParser();
  }
  
  public static abstract interface UploadTokenCredentialsProtoOrBuilder
    extends MessageOrBuilder
  {
    public abstract boolean hasWebIdentityCredentials();
    
    public abstract AwsCredentialProtos.WebIdentityCredentials getWebIdentityCredentials();
    
    public abstract AwsCredentialProtos.WebIdentityCredentialsOrBuilder getWebIdentityCredentialsOrBuilder();
    
    public abstract String getBucket();
    
    public abstract ByteString getBucketBytes();
    
    public abstract String getRegion();
    
    public abstract ByteString getRegionBytes();
    
    public abstract String getIdentityId();
    
    public abstract ByteString getIdentityIdBytes();
    
    public abstract String getS3Region();
    
    public abstract ByteString getS3RegionBytes();
    
    public abstract String getCognitoRegion();
    
    public abstract ByteString getCognitoRegionBytes();
  }
  
  public static final class UploadTokenCredentialsProto
    extends GeneratedMessageV3
    implements AwsCredentialProtos.UploadTokenCredentialsProtoOrBuilder
  {
    private static final long serialVersionUID = 0L;
    public static final int WEB_IDENTITY_CREDENTIALS_FIELD_NUMBER = 1;
    private AwsCredentialProtos.WebIdentityCredentials webIdentityCredentials_;
    public static final int BUCKET_FIELD_NUMBER = 2;
    private volatile Object bucket_;
    public static final int REGION_FIELD_NUMBER = 3;
    private volatile Object region_;
    public static final int IDENTITY_ID_FIELD_NUMBER = 5;
    private volatile Object identityId_;
    public static final int S3_REGION_FIELD_NUMBER = 6;
    private volatile Object s3Region_;
    public static final int COGNITO_REGION_FIELD_NUMBER = 8;
    private volatile Object cognitoRegion_;
    private byte memoizedIsInitialized = -1;
    
    private UploadTokenCredentialsProto(GeneratedMessageV3.Builder<?> builder)
    {
      super(builder);
    }
    
    private UploadTokenCredentialsProto()
    {
      this.bucket_ = "";
      this.region_ = "";
      this.identityId_ = "";
      this.s3Region_ = "";
      this.cognitoRegion_ = "";
    }
    
    public final UnknownFieldSet getUnknownFields()
    {
      return UnknownFieldSet.getDefaultInstance();
    }
    
    private UploadTokenCredentialsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      this();
      boolean done = false;
      try
      {
        while (!done)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 10: 
          {
            AwsCredentialProtos.WebIdentityCredentials.Builder subBuilder = null;
            if (this.webIdentityCredentials_ != null) {
              subBuilder = this.webIdentityCredentials_.toBuilder();
            }
            this.webIdentityCredentials_ = ((AwsCredentialProtos.WebIdentityCredentials)input.readMessage(AwsCredentialProtos.WebIdentityCredentials.parser(), extensionRegistry));
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(this.webIdentityCredentials_);
              this.webIdentityCredentials_ = subBuilder.buildPartial();
            }
            break;
          }
          case 18: 
            this.bucket_ = input.readStringRequireUtf8();
            break;
          case 26: 
            this.region_ = input.readStringRequireUtf8();
            break;
          case 42: 
            this.identityId_ = input.readStringRequireUtf8();
            break;
          case 50: 
            this.s3Region_ = input.readStringRequireUtf8();
            break;
          case 66: 
            this.cognitoRegion_ = input.readStringRequireUtf8();
            break;
          default: 
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      }
      finally
      {
        makeExtensionsImmutable();
      }
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      return AwsCredentialProtos.uploadTokenCredentialsProtoDescriptor;
    }
    
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return AwsCredentialProtos.uploadTokenCredentialsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(UploadTokenCredentialsProto.class, Builder.class);
    }
    
    public boolean hasWebIdentityCredentials()
    {
      return this.webIdentityCredentials_ != null;
    }
    
    public AwsCredentialProtos.WebIdentityCredentials getWebIdentityCredentials()
    {
      return this.webIdentityCredentials_ == null ? AwsCredentialProtos.WebIdentityCredentials.getDefaultInstance() : this.webIdentityCredentials_;
    }
    
    public AwsCredentialProtos.WebIdentityCredentialsOrBuilder getWebIdentityCredentialsOrBuilder()
    {
      return getWebIdentityCredentials();
    }
    
    public String getBucket()
    {
      Object ref = this.bucket_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.bucket_ = s;
      return s;
    }
    
    public ByteString getBucketBytes()
    {
      Object ref = this.bucket_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.bucket_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public String getRegion()
    {
      Object ref = this.region_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.region_ = s;
      return s;
    }
    
    public ByteString getRegionBytes()
    {
      Object ref = this.region_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.region_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public String getIdentityId()
    {
      Object ref = this.identityId_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.identityId_ = s;
      return s;
    }
    
    public ByteString getIdentityIdBytes()
    {
      Object ref = this.identityId_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.identityId_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public String getS3Region()
    {
      Object ref = this.s3Region_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.s3Region_ = s;
      return s;
    }
    
    public ByteString getS3RegionBytes()
    {
      Object ref = this.s3Region_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.s3Region_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public String getCognitoRegion()
    {
      Object ref = this.cognitoRegion_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.cognitoRegion_ = s;
      return s;
    }
    
    public ByteString getCognitoRegionBytes()
    {
      Object ref = this.cognitoRegion_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.cognitoRegion_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public final boolean isInitialized()
    {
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
    
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      if (this.webIdentityCredentials_ != null) {
        output.writeMessage(1, getWebIdentityCredentials());
      }
      if (!getBucketBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.bucket_);
      }
      if (!getRegionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, this.region_);
      }
      if (!getIdentityIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, this.identityId_);
      }
      if (!getS3RegionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, this.s3Region_);
      }
      if (!getCognitoRegionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, this.cognitoRegion_);
      }
    }
    
    public int getSerializedSize()
    {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (this.webIdentityCredentials_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getWebIdentityCredentials());
      }
      if (!getBucketBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, this.bucket_);
      }
      if (!getRegionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, this.region_);
      }
      if (!getIdentityIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, this.identityId_);
      }
      if (!getS3RegionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, this.s3Region_);
      }
      if (!getCognitoRegionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, this.cognitoRegion_);
      }
      this.memoizedSize = size;
      return size;
    }
    
    public boolean equals(Object obj)
    {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof UploadTokenCredentialsProto)) {
        return super.equals(obj);
      }
      UploadTokenCredentialsProto other = (UploadTokenCredentialsProto)obj;
      
      boolean result = true;
      result = (result) && (hasWebIdentityCredentials() == other.hasWebIdentityCredentials());
      if (hasWebIdentityCredentials()) {
        result = (result) && (getWebIdentityCredentials().equals(other.getWebIdentityCredentials()));
      }
      result = (result) && (getBucket().equals(other.getBucket()));
      result = (result) && (getRegion().equals(other.getRegion()));
      result = (result) && (getIdentityId().equals(other.getIdentityId()));
      result = (result) && (getS3Region().equals(other.getS3Region()));
      result = (result) && (getCognitoRegion().equals(other.getCognitoRegion()));
      return result;
    }
    
    public int hashCode()
    {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 779;
      hash = 37 * hash + getDescriptorForType().hashCode();
      if (hasWebIdentityCredentials())
      {
        hash = 37 * hash + 1;
        hash = 53 * hash + getWebIdentityCredentials().hashCode();
      }
      hash = 37 * hash + 2;
      hash = 53 * hash + getBucket().hashCode();
      hash = 37 * hash + 3;
      hash = 53 * hash + getRegion().hashCode();
      hash = 37 * hash + 5;
      hash = 53 * hash + getIdentityId().hashCode();
      hash = 37 * hash + 6;
      hash = 53 * hash + getS3Region().hashCode();
      hash = 37 * hash + 8;
      hash = 53 * hash + getCognitoRegion().hashCode();
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
    
    public static UploadTokenCredentialsProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return (UploadTokenCredentialsProto)PARSER.parseFrom(data);
    }
    
    public static UploadTokenCredentialsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return (UploadTokenCredentialsProto)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static UploadTokenCredentialsProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return (UploadTokenCredentialsProto)PARSER.parseFrom(data);
    }
    
    public static UploadTokenCredentialsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return (UploadTokenCredentialsProto)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static UploadTokenCredentialsProto parseFrom(InputStream input)
      throws IOException
    {
      return (UploadTokenCredentialsProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static UploadTokenCredentialsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return (UploadTokenCredentialsProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static UploadTokenCredentialsProto parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return (UploadTokenCredentialsProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    
    public static UploadTokenCredentialsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return (UploadTokenCredentialsProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static UploadTokenCredentialsProto parseFrom(CodedInputStream input)
      throws IOException
    {
      return (UploadTokenCredentialsProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static UploadTokenCredentialsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return (UploadTokenCredentialsProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    public static Builder newBuilder()
    {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(UploadTokenCredentialsProto prototype)
    {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder()
    {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public UploadTokenCredentialsProto getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static UploadTokenCredentialsProto getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<UploadTokenCredentialsProto> parser()
    {
      return PARSER;
    }
    
    public Parser<UploadTokenCredentialsProto> getParserForType()
    {
      return PARSER;
    }
    
    public static final class Builder
      extends GeneratedMessageV3.Builder<Builder>
      implements AwsCredentialProtos.UploadTokenCredentialsProtoOrBuilder
    {
      private AwsCredentialProtos.WebIdentityCredentials webIdentityCredentials_ = null;
      private SingleFieldBuilderV3<AwsCredentialProtos.WebIdentityCredentials, AwsCredentialProtos.WebIdentityCredentials.Builder, AwsCredentialProtos.WebIdentityCredentialsOrBuilder> webIdentityCredentialsBuilder_;
      private Object bucket_ = "";
      private Object region_ = "";
      private Object identityId_ = "";
      private Object s3Region_ = "";
      private Object cognitoRegion_ = "";
      
      public static final Descriptors.Descriptor getDescriptor()
      {
        return AwsCredentialProtos.uploadTokenCredentialsProtoDescriptor;
      }
      
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return AwsCredentialProtos.uploadTokenCredentialsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(AwsCredentialProtos.UploadTokenCredentialsProto.class, Builder.class);
      }
      
      private Builder()
      {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessageV3.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization()
      {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
      }
      
      public Builder clear()
      {
        super.clear();
        if (this.webIdentityCredentialsBuilder_ == null)
        {
          this.webIdentityCredentials_ = null;
        }
        else
        {
          this.webIdentityCredentials_ = null;
          this.webIdentityCredentialsBuilder_ = null;
        }
        this.bucket_ = "";
        
        this.region_ = "";
        
        this.identityId_ = "";
        
        this.s3Region_ = "";
        
        this.cognitoRegion_ = "";
        
        return this;
      }
      
      public Descriptors.Descriptor getDescriptorForType()
      {
        return AwsCredentialProtos.uploadTokenCredentialsProtoDescriptor;
      }
      
      public AwsCredentialProtos.UploadTokenCredentialsProto getDefaultInstanceForType()
      {
        return AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance();
      }
      
      public AwsCredentialProtos.UploadTokenCredentialsProto build()
      {
        AwsCredentialProtos.UploadTokenCredentialsProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public AwsCredentialProtos.UploadTokenCredentialsProto buildPartial()
      {
        AwsCredentialProtos.UploadTokenCredentialsProto result = new AwsCredentialProtos.UploadTokenCredentialsProto(this);
        if (this.webIdentityCredentialsBuilder_ == null) {
          result.webIdentityCredentials_ = this.webIdentityCredentials_;
        } else {
          result.webIdentityCredentials_ = ((AwsCredentialProtos.WebIdentityCredentials)this.webIdentityCredentialsBuilder_.build());
        }
        result.bucket_ = this.bucket_;
        result.region_ = this.region_;
        result.identityId_ = this.identityId_;
        result.s3Region_ = this.s3Region_;
        result.cognitoRegion_ = this.cognitoRegion_;
        onBuilt();
        return result;
      }
      
      public Builder clone()
      {
        return (Builder)super.clone();
      }
      
      public Builder setField(Descriptors.FieldDescriptor field, Object value)
      {
        return (Builder)super.setField(field, value);
      }
      
      public Builder clearField(Descriptors.FieldDescriptor field)
      {
        return (Builder)super.clearField(field);
      }
      
      public Builder clearOneof(Descriptors.OneofDescriptor oneof)
      {
        return (Builder)super.clearOneof(oneof);
      }
      
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
      {
        return (Builder)super.setRepeatedField(field, index, value);
      }
      
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
      {
        return (Builder)super.addRepeatedField(field, value);
      }
      
      public Builder mergeFrom(Message other)
      {
        if ((other instanceof AwsCredentialProtos.UploadTokenCredentialsProto)) {
          return mergeFrom((AwsCredentialProtos.UploadTokenCredentialsProto)other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      public Builder mergeFrom(AwsCredentialProtos.UploadTokenCredentialsProto other)
      {
        if (other == AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance()) {
          return this;
        }
        if (other.hasWebIdentityCredentials()) {
          mergeWebIdentityCredentials(other.getWebIdentityCredentials());
        }
        if (!other.getBucket().isEmpty())
        {
          this.bucket_ = other.bucket_;
          onChanged();
        }
        if (!other.getRegion().isEmpty())
        {
          this.region_ = other.region_;
          onChanged();
        }
        if (!other.getIdentityId().isEmpty())
        {
          this.identityId_ = other.identityId_;
          onChanged();
        }
        if (!other.getS3Region().isEmpty())
        {
          this.s3Region_ = other.s3Region_;
          onChanged();
        }
        if (!other.getCognitoRegion().isEmpty())
        {
          this.cognitoRegion_ = other.cognitoRegion_;
          onChanged();
        }
        onChanged();
        return this;
      }
      
      public final boolean isInitialized()
      {
        return true;
      }
      
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        AwsCredentialProtos.UploadTokenCredentialsProto parsedMessage = null;
        try
        {
          parsedMessage = (AwsCredentialProtos.UploadTokenCredentialsProto)AwsCredentialProtos.UploadTokenCredentialsProto.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (AwsCredentialProtos.UploadTokenCredentialsProto)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      public boolean hasWebIdentityCredentials()
      {
        return (this.webIdentityCredentialsBuilder_ != null) || (this.webIdentityCredentials_ != null);
      }
      
      public AwsCredentialProtos.WebIdentityCredentials getWebIdentityCredentials()
      {
        if (this.webIdentityCredentialsBuilder_ == null) {
          return this.webIdentityCredentials_ == null ? AwsCredentialProtos.WebIdentityCredentials.getDefaultInstance() : this.webIdentityCredentials_;
        }
        return (AwsCredentialProtos.WebIdentityCredentials)this.webIdentityCredentialsBuilder_.getMessage();
      }
      
      public Builder setWebIdentityCredentials(AwsCredentialProtos.WebIdentityCredentials value)
      {
        if (this.webIdentityCredentialsBuilder_ == null)
        {
          if (value == null) {
            throw new NullPointerException();
          }
          this.webIdentityCredentials_ = value;
          onChanged();
        }
        else
        {
          this.webIdentityCredentialsBuilder_.setMessage(value);
        }
        return this;
      }
      
      public Builder setWebIdentityCredentials(AwsCredentialProtos.WebIdentityCredentials.Builder builderForValue)
      {
        if (this.webIdentityCredentialsBuilder_ == null)
        {
          this.webIdentityCredentials_ = builderForValue.build();
          onChanged();
        }
        else
        {
          this.webIdentityCredentialsBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder mergeWebIdentityCredentials(AwsCredentialProtos.WebIdentityCredentials value)
      {
        if (this.webIdentityCredentialsBuilder_ == null)
        {
          if (this.webIdentityCredentials_ != null) {
            this.webIdentityCredentials_ = AwsCredentialProtos.WebIdentityCredentials.newBuilder(this.webIdentityCredentials_).mergeFrom(value).buildPartial();
          } else {
            this.webIdentityCredentials_ = value;
          }
          onChanged();
        }
        else
        {
          this.webIdentityCredentialsBuilder_.mergeFrom(value);
        }
        return this;
      }
      
      public Builder clearWebIdentityCredentials()
      {
        if (this.webIdentityCredentialsBuilder_ == null)
        {
          this.webIdentityCredentials_ = null;
          onChanged();
        }
        else
        {
          this.webIdentityCredentials_ = null;
          this.webIdentityCredentialsBuilder_ = null;
        }
        return this;
      }
      
      public AwsCredentialProtos.WebIdentityCredentials.Builder getWebIdentityCredentialsBuilder()
      {
        onChanged();
        return (AwsCredentialProtos.WebIdentityCredentials.Builder)getWebIdentityCredentialsFieldBuilder().getBuilder();
      }
      
      public AwsCredentialProtos.WebIdentityCredentialsOrBuilder getWebIdentityCredentialsOrBuilder()
      {
        if (this.webIdentityCredentialsBuilder_ != null) {
          return (AwsCredentialProtos.WebIdentityCredentialsOrBuilder)this.webIdentityCredentialsBuilder_.getMessageOrBuilder();
        }
        return this.webIdentityCredentials_ == null ? AwsCredentialProtos.WebIdentityCredentials.getDefaultInstance() : this.webIdentityCredentials_;
      }
      
      private SingleFieldBuilderV3<AwsCredentialProtos.WebIdentityCredentials, AwsCredentialProtos.WebIdentityCredentials.Builder, AwsCredentialProtos.WebIdentityCredentialsOrBuilder> getWebIdentityCredentialsFieldBuilder()
      {
        if (this.webIdentityCredentialsBuilder_ == null)
        {
          this.webIdentityCredentialsBuilder_ = new SingleFieldBuilderV3<>(getWebIdentityCredentials(), getParentForChildren(), isClean());
          
          this.webIdentityCredentials_ = null;
        }
        return this.webIdentityCredentialsBuilder_;
      }
      
      public String getBucket()
      {
        Object ref = this.bucket_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.bucket_ = s;
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getBucketBytes()
      {
        Object ref = this.bucket_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.bucket_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      public Builder setBucket(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bucket_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearBucket()
      {
        this.bucket_ = AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance().getBucket();
        onChanged();
        return this;
      }
      
      public Builder setBucketBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bucket_ = value;
        onChanged();
        return this;
      }
      
      public String getRegion()
      {
        Object ref = this.region_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.region_ = s;
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getRegionBytes()
      {
        Object ref = this.region_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.region_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      public Builder setRegion(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.region_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearRegion()
      {
        this.region_ = AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance().getRegion();
        onChanged();
        return this;
      }
      
      public Builder setRegionBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.region_ = value;
        onChanged();
        return this;
      }
      
      public String getIdentityId()
      {
        Object ref = this.identityId_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.identityId_ = s;
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getIdentityIdBytes()
      {
        Object ref = this.identityId_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.identityId_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      public Builder setIdentityId(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.identityId_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearIdentityId()
      {
        this.identityId_ = AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance().getIdentityId();
        onChanged();
        return this;
      }
      
      public Builder setIdentityIdBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.identityId_ = value;
        onChanged();
        return this;
      }
      
      public String getS3Region()
      {
        Object ref = this.s3Region_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.s3Region_ = s;
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getS3RegionBytes()
      {
        Object ref = this.s3Region_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.s3Region_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      public Builder setS3Region(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.s3Region_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearS3Region()
      {
        this.s3Region_ = AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance().getS3Region();
        onChanged();
        return this;
      }
      
      public Builder setS3RegionBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.s3Region_ = value;
        onChanged();
        return this;
      }
      
      public String getCognitoRegion()
      {
        Object ref = this.cognitoRegion_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.cognitoRegion_ = s;
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getCognitoRegionBytes()
      {
        Object ref = this.cognitoRegion_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.cognitoRegion_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      public Builder setCognitoRegion(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.cognitoRegion_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearCognitoRegion()
      {
        this.cognitoRegion_ = AwsCredentialProtos.UploadTokenCredentialsProto.getDefaultInstance().getCognitoRegion();
        onChanged();
        return this;
      }
      
      public Builder setCognitoRegionBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cognitoRegion_ = value;
        onChanged();
        return this;
      }
      
      public final Builder setUnknownFields(UnknownFieldSet unknownFields)
      {
        return this;
      }
      
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
      {
        return this;
      }
    }
    
    private static final UploadTokenCredentialsProto DEFAULT_INSTANCE = new UploadTokenCredentialsProto();
    private static final Parser<UploadTokenCredentialsProto> PARSER = new UploadTokenCredentialsProtoParser();
  }
  
  public static abstract interface WebIdentityCredentialsOrBuilder
    extends MessageOrBuilder
  {
    public abstract String getWebIdentityToken();
    
    public abstract ByteString getWebIdentityTokenBytes();
    
    public abstract String getRoleSessionName();
    
    public abstract ByteString getRoleSessionNameBytes();
    
    public abstract String getRoleArn();
    
    public abstract ByteString getRoleArnBytes();
  }
  
  public static final class WebIdentityCredentials
    extends GeneratedMessageV3
    implements AwsCredentialProtos.WebIdentityCredentialsOrBuilder
  {
    private static final long serialVersionUID = 0L;
    public static final int WEB_IDENTITY_TOKEN_FIELD_NUMBER = 1;
    private volatile Object webIdentityToken_;
    public static final int ROLE_SESSION_NAME_FIELD_NUMBER = 2;
    private volatile Object roleSessionName_;
    public static final int ROLE_ARN_FIELD_NUMBER = 3;
    private volatile Object roleArn_;
    private byte memoizedIsInitialized = -1;
    
    private WebIdentityCredentials(GeneratedMessageV3.Builder<?> builder)
    {
      super(builder);
    }
    
    private WebIdentityCredentials()
    {
      this.webIdentityToken_ = "";
      this.roleSessionName_ = "";
      this.roleArn_ = "";
    }
    
    public final UnknownFieldSet getUnknownFields()
    {
      return UnknownFieldSet.getDefaultInstance();
    }
    
    private WebIdentityCredentials(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      this();
      boolean done = false;
      try
      {
        while (!done)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 10: 
            this.webIdentityToken_ = input.readStringRequireUtf8();
            break;
          case 18: 
            this.roleSessionName_ = input.readStringRequireUtf8();
            break;
          case 26: 
            this.roleArn_ = input.readStringRequireUtf8();
            break;
          default: 
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      }
      finally
      {
        makeExtensionsImmutable();
      }
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      return AwsCredentialProtos.webIdentityCredentialsDescriptor;
    }
    
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return AwsCredentialProtos.webIdentityCredentialsFieldAccessorTable.ensureFieldAccessorsInitialized(WebIdentityCredentials.class, Builder.class);
    }
    
    public String getWebIdentityToken()
    {
      Object ref = this.webIdentityToken_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.webIdentityToken_ = s;
      return s;
    }
    
    public ByteString getWebIdentityTokenBytes()
    {
      Object ref = this.webIdentityToken_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.webIdentityToken_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public String getRoleSessionName()
    {
      Object ref = this.roleSessionName_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.roleSessionName_ = s;
      return s;
    }
    
    public ByteString getRoleSessionNameBytes()
    {
      Object ref = this.roleSessionName_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.roleSessionName_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public String getRoleArn()
    {
      Object ref = this.roleArn_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.roleArn_ = s;
      return s;
    }
    
    public ByteString getRoleArnBytes()
    {
      Object ref = this.roleArn_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.roleArn_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public final boolean isInitialized()
    {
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
    
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      if (!getWebIdentityTokenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, this.webIdentityToken_);
      }
      if (!getRoleSessionNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.roleSessionName_);
      }
      if (!getRoleArnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, this.roleArn_);
      }
    }
    
    public int getSerializedSize()
    {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (!getWebIdentityTokenBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, this.webIdentityToken_);
      }
      if (!getRoleSessionNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, this.roleSessionName_);
      }
      if (!getRoleArnBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, this.roleArn_);
      }
      this.memoizedSize = size;
      return size;
    }
    
    public boolean equals(Object obj)
    {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof WebIdentityCredentials)) {
        return super.equals(obj);
      }
      WebIdentityCredentials other = (WebIdentityCredentials)obj;
      
      boolean result = true;
      result = (result) && (getWebIdentityToken().equals(other.getWebIdentityToken()));
      result = (result) && (getRoleSessionName().equals(other.getRoleSessionName()));
      result = (result) && (getRoleArn().equals(other.getRoleArn()));
      return result;
    }
    
    public int hashCode()
    {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 779;
      hash = 37 * hash + getDescriptorForType().hashCode();
      hash = 37 * hash + 1;
      hash = 53 * hash + getWebIdentityToken().hashCode();
      hash = 37 * hash + 2;
      hash = 53 * hash + getRoleSessionName().hashCode();
      hash = 37 * hash + 3;
      hash = 53 * hash + getRoleArn().hashCode();
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
    
    public static WebIdentityCredentials parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return (WebIdentityCredentials)PARSER.parseFrom(data);
    }
    
    public static WebIdentityCredentials parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return 
        (WebIdentityCredentials)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static WebIdentityCredentials parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return (WebIdentityCredentials)PARSER.parseFrom(data);
    }
    
    public static WebIdentityCredentials parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return 
        (WebIdentityCredentials)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static WebIdentityCredentials parseFrom(InputStream input)
      throws IOException
    {
      return 
        (WebIdentityCredentials)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static WebIdentityCredentials parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return 
        (WebIdentityCredentials)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static WebIdentityCredentials parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return 
        (WebIdentityCredentials)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    
    public static WebIdentityCredentials parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return 
        (WebIdentityCredentials)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static WebIdentityCredentials parseFrom(CodedInputStream input)
      throws IOException
    {
      return 
        (WebIdentityCredentials)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static WebIdentityCredentials parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return 
        (WebIdentityCredentials)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    public static Builder newBuilder()
    {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(WebIdentityCredentials prototype)
    {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder()
    {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public WebIdentityCredentials getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static WebIdentityCredentials getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<WebIdentityCredentials> parser()
    {
      return PARSER;
    }
    
    public Parser<WebIdentityCredentials> getParserForType()
    {
      return PARSER;
    }
    
    public static final class Builder
      extends GeneratedMessageV3.Builder<Builder>
      implements AwsCredentialProtos.WebIdentityCredentialsOrBuilder
    {
      private Object webIdentityToken_ = "";
      private Object roleSessionName_ = "";
      private Object roleArn_ = "";
      
      public static final Descriptors.Descriptor getDescriptor()
      {
        return AwsCredentialProtos.webIdentityCredentialsDescriptor;
      }
      
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return AwsCredentialProtos.webIdentityCredentialsFieldAccessorTable.ensureFieldAccessorsInitialized(AwsCredentialProtos.WebIdentityCredentials.class, Builder.class);
      }
      
      private Builder()
      {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessageV3.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization()
      {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
      }
      
      public Builder clear()
      {
        super.clear();
        this.webIdentityToken_ = "";
        
        this.roleSessionName_ = "";
        
        this.roleArn_ = "";
        
        return this;
      }
      
      public Descriptors.Descriptor getDescriptorForType()
      {
        return AwsCredentialProtos.webIdentityCredentialsDescriptor;
      }
      
      public AwsCredentialProtos.WebIdentityCredentials getDefaultInstanceForType()
      {
        return AwsCredentialProtos.WebIdentityCredentials.getDefaultInstance();
      }
      
      public AwsCredentialProtos.WebIdentityCredentials build()
      {
        AwsCredentialProtos.WebIdentityCredentials result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public AwsCredentialProtos.WebIdentityCredentials buildPartial()
      {
        AwsCredentialProtos.WebIdentityCredentials result = new AwsCredentialProtos.WebIdentityCredentials(this);
        result.webIdentityToken_ = this.webIdentityToken_;
        result.roleSessionName_ = this.roleSessionName_;
        result.roleArn_ = this.roleArn_;
        onBuilt();
        return result;
      }
      
      public Builder clone()
      {
        return (Builder)super.clone();
      }
      
      public Builder setField(Descriptors.FieldDescriptor field, Object value)
      {
        return (Builder)super.setField(field, value);
      }
      
      public Builder clearField(Descriptors.FieldDescriptor field)
      {
        return (Builder)super.clearField(field);
      }
      
      public Builder clearOneof(Descriptors.OneofDescriptor oneof)
      {
        return (Builder)super.clearOneof(oneof);
      }
      
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
      {
        return (Builder)super.setRepeatedField(field, index, value);
      }
      
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
      {
        return (Builder)super.addRepeatedField(field, value);
      }
      
      public Builder mergeFrom(Message other)
      {
        if ((other instanceof AwsCredentialProtos.WebIdentityCredentials)) {
          return mergeFrom((AwsCredentialProtos.WebIdentityCredentials)other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      public Builder mergeFrom(AwsCredentialProtos.WebIdentityCredentials other)
      {
        if (other == AwsCredentialProtos.WebIdentityCredentials.getDefaultInstance()) {
          return this;
        }
        if (!other.getWebIdentityToken().isEmpty())
        {
          this.webIdentityToken_ = other.webIdentityToken_;
          onChanged();
        }
        if (!other.getRoleSessionName().isEmpty())
        {
          this.roleSessionName_ = other.roleSessionName_;
          onChanged();
        }
        if (!other.getRoleArn().isEmpty())
        {
          this.roleArn_ = other.roleArn_;
          onChanged();
        }
        onChanged();
        return this;
      }
      
      public final boolean isInitialized()
      {
        return true;
      }
      
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        AwsCredentialProtos.WebIdentityCredentials parsedMessage = null;
        try
        {
          parsedMessage = (AwsCredentialProtos.WebIdentityCredentials)AwsCredentialProtos.WebIdentityCredentials.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (AwsCredentialProtos.WebIdentityCredentials)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      public String getWebIdentityToken()
      {
        Object ref = this.webIdentityToken_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.webIdentityToken_ = s;
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getWebIdentityTokenBytes()
      {
        Object ref = this.webIdentityToken_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.webIdentityToken_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      public Builder setWebIdentityToken(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.webIdentityToken_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearWebIdentityToken()
      {
        this.webIdentityToken_ = AwsCredentialProtos.WebIdentityCredentials.getDefaultInstance().getWebIdentityToken();
        onChanged();
        return this;
      }
      
      public Builder setWebIdentityTokenBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.webIdentityToken_ = value;
        onChanged();
        return this;
      }
      
      public String getRoleSessionName()
      {
        Object ref = this.roleSessionName_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.roleSessionName_ = s;
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getRoleSessionNameBytes()
      {
        Object ref = this.roleSessionName_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.roleSessionName_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      public Builder setRoleSessionName(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.roleSessionName_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearRoleSessionName()
      {
        this.roleSessionName_ = AwsCredentialProtos.WebIdentityCredentials.getDefaultInstance().getRoleSessionName();
        onChanged();
        return this;
      }
      
      public Builder setRoleSessionNameBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roleSessionName_ = value;
        onChanged();
        return this;
      }
      
      public String getRoleArn()
      {
        Object ref = this.roleArn_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.roleArn_ = s;
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getRoleArnBytes()
      {
        Object ref = this.roleArn_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.roleArn_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      public Builder setRoleArn(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.roleArn_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearRoleArn()
      {
        this.roleArn_ = AwsCredentialProtos.WebIdentityCredentials.getDefaultInstance().getRoleArn();
        onChanged();
        return this;
      }
      
      public Builder setRoleArnBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roleArn_ = value;
        onChanged();
        return this;
      }
      
      public final Builder setUnknownFields(UnknownFieldSet unknownFields)
      {
        return this;
      }
      
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
      {
        return this;
      }
    }
    
    private static final WebIdentityCredentials DEFAULT_INSTANCE = new WebIdentityCredentials();
    private static final Parser<WebIdentityCredentials> PARSER = new WebIdentityCredentialsParser();
  }
  
  private static final Descriptors.Descriptor webIdentityCredentialsDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable webIdentityCredentialsFieldAccessorTable;
  private static final Descriptors.Descriptor uploadTokenCredentialsProtoDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable uploadTokenCredentialsProtoFieldAccessorTable;
  private static final Descriptors.Descriptor uploadTokenCredentialsResponseDescriptor;
  
  private AwsCredentialProtos() {}
  
  private static final GeneratedMessageV3.FieldAccessorTable uploadTokenCredentialsResponseFieldAccessorTable;
  static Descriptors.FileDescriptor fileDescriptor;
  
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
  
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return fileDescriptor;
  }
  
  static
  {
    String[] descriptorData = { "\n\u0013AwsCredential.proto\u0012\u0007omo_api\u001a\rUtility.proto\"a\n\u0016WebIdentityCredentials\u0012\u001a\n\u0012Web_identity_token\u0018\u0001 \u0001(\t\u0012\u0019\n\u0011Role_session_name\u0018\u0002 \u0001(\t\u0012\u0010\n\bRole_arn\u0018\u0003 \u0001(\t\"\u00c0\u0001\n\u001bUploadTokenCredentialsProto\u0012A\n\u0018web_identity_credentials\u0018\u0001 \u0001(\u000b2\u001f.omo_api.WebIdentityCredentials\u0012\u000e\n\u0006bucket\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006region\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bidentity_id\u0018\u0005 \u0001(\t\u0012\u0011\n\ts3_region\u0018\u0006 \u0001(\t\u0012\u0016\n\u000ecognito_region\u0018\b \u0001(\t\"\u0089\u0001\n\u001eUploadTokenCredentialsResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005er",
      "ror\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u00124\n\u0006result\u0018\u0003 \u0001(\u000b2$.omo_api.UploadTokenCredentialsProtoB=\n omo.redsteedstudios.sdk.internalB\u0013AwsCredentialProtos\u00a2\u0002\u0003OMOb\u0006proto3" };
    
    // the assigner stores the built file descriptor in fileDescriptor
    AwsCredentialProtosDescriptorAssigner assigner = new AwsCredentialProtosDescriptorAssigner();
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { UtilityProtos.getDescriptor() }, assigner);
    
    webIdentityCredentialsDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    webIdentityCredentialsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(webIdentityCredentialsDescriptor, new String[] { "WebIdentityToken", "RoleSessionName", "RoleArn" });
    uploadTokenCredentialsProtoDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
    uploadTokenCredentialsProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(uploadTokenCredentialsProtoDescriptor, new String[] { "WebIdentityCredentials", "Bucket", "Region", "IdentityId", "S3Region", "CognitoRegion" });
    uploadTokenCredentialsResponseDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
    uploadTokenCredentialsResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(uploadTokenCredentialsResponseDescriptor, new String[] { "IsSuccess", "Error", "Result" });
    UtilityProtos.getDescriptor();
  }
}
