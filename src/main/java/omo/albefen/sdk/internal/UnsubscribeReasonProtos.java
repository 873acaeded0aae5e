package omo.albefen.sdk.internal;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import omo.albefen.sdk.internal.SubscriptionCycleProtos.SubscriptionCycleProto;
import omo.albefen.sdk.internal.SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder;
import omo.albefen.sdk.internal.UtilityProtos.Error;
import omo.albefen.sdk.internal.UtilityProtos.ErrorOrBuilder;

public final class UnsubscribeReasonProtos {
   private UnsubscribeReasonProtos() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   private static final Descriptor reasonListResponseDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable reasonListResponseFieldAccessorTable;
   private static final Descriptor requestDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
   private static final Descriptor responseDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
   static FileDescriptor fileDescriptor;

   static {
      String[] descriptorData = new String[]{"\n\u0017UnsubscribeReason.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\u0017SubscriptionCycle.proto\"b\n\u001dUnsubscribeReasonListResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012\u000e\n\u0006result\u0018\u0003 \u0003(\t\"%\n\u0012UnsubscribeRequest\u0012\u000f\n\u0007reasons\u0018\u0001 \u0003(\t\"y\n\u0013UnsubscribeResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012/\n\u0006result\u0018\u0003 \u0001(\u000b2\u001f.omo_api.SubscriptionCycleProtoBA\n omo.redsteedstudios.sdk.internalB\u0017UnsubscribeReasonProtos\u00a2\u0002\u0003",
            "OMOb\u0006proto3"};
      FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
         @Override
         public ExtensionRegistry assignDescriptors(FileDescriptor root) {
            UnsubscribeReasonProtos.fileDescriptor = root;
            return null;
         }
      };
      FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{UtilityProtos.getDescriptor(), SubscriptionCycleProtos.getDescriptor()}, assigner);
      reasonListResponseDescriptor = getDescriptor().getMessageTypes().get(0);
      reasonListResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(reasonListResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
      requestDescriptor = getDescriptor().getMessageTypes().get(1);
      requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"Reasons"});
      responseDescriptor = getDescriptor().getMessageTypes().get(2);
      responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
      UtilityProtos.getDescriptor();
      SubscriptionCycleProtos.getDescriptor();
   }

   public interface UnsubscribeReasonListResponseOrBuilder extends MessageOrBuilder {
      boolean getIsSuccess();

      boolean hasError();

      Error getError();

      ErrorOrBuilder getErrorOrBuilder();

      List<String> getResultList();

      int getResultCount();

      String getResult(int index);

      ByteString getResultBytes(int index);
   }

   public static final class UnsubscribeReasonListResponse extends GeneratedMessageV3 implements UnsubscribeReasonProtos.UnsubscribeReasonListResponseOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0;
      public static final int IS_SUCCESS_FIELD_NUMBER = 1;
      private boolean isSuccess_;
      public static final int ERROR_FIELD_NUMBER = 2;
      private Error error_;
      public static final int RESULT_FIELD_NUMBER = 3;
      private LazyStringList result_;
      private byte memoizedIsInitialized = -1;
      private static final UnsubscribeReasonProtos.UnsubscribeReasonListResponse DEFAULT_INSTANCE;
      private static final Parser<UnsubscribeReasonProtos.UnsubscribeReasonListResponse> PARSER;

      private UnsubscribeReasonListResponse(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private UnsubscribeReasonListResponse() {
         isSuccess_ = false;
         result_ = LazyStringArrayList.EMPTY;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      private UnsubscribeReasonListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         int mutable_bitField0_ = 0;

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.isSuccess_ = input.readBool();
                     break;
                  case 18:
                     UtilityProtos.Error.Builder subBuilder = null;
                     if(this.error_ != null) {
                        subBuilder = this.error_.toBuilder();
                     }

                     this.error_ = (UtilityProtos.Error)input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                     if(subBuilder != null) {
                        subBuilder.mergeFrom(this.error_);
                        this.error_ = subBuilder.buildPartial();
                     }
                     break;
                  case 26:
                     String s = input.readStringRequireUtf8();
                     if((mutable_bitField0_ & 4) != 4) {
                        this.result_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 4;
                     }

                     this.result_.add(s);
                     break;
                  default:
                     if(!input.skipField(tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if((mutable_bitField0_ & 4) == 4) {
               this.result_ = this.result_.getUnmodifiableView();
            }

            this.makeExtensionsImmutable();
         }

      }

      public static final Descriptor getDescriptor() {
         return UnsubscribeReasonProtos.reasonListResponseDescriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UnsubscribeReasonProtos.reasonListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(UnsubscribeReasonProtos.UnsubscribeReasonListResponse.class, UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder.class);
      }

      @Override
      public boolean getIsSuccess() {
         return this.isSuccess_;
      }

      @Override
      public boolean hasError() {
         return this.error_ != null;
      }

      @Override
      public Error getError() {
         return this.error_ == null?Error.getDefaultInstance():this.error_;
      }

      @Override
      public ErrorOrBuilder getErrorOrBuilder() {
         return this.getError();
      }

      @Override
      public ProtocolStringList getResultList() {
         return this.result_;
      }

      @Override
      public int getResultCount() {
         return this.result_.size();
      }

      @Override
      public String getResult(int index) {
         return (String)this.result_.get(index);
      }

      @Override
      public ByteString getResultBytes(int index) {
         return this.result_.getByteString(index);
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if(this.isSuccess_) {
            output.writeBool(1, this.isSuccess_);
         }

         if(this.error_ != null) {
            output.writeMessage(2, this.getError());
         }

         for(int i = 0; i < this.result_.size(); ++i) {
            GeneratedMessageV3.writeString(output, 3, this.result_.getRaw(i));
         }

      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if(this.isSuccess_) {
               size += CodedOutputStream.computeBoolSize(1, this.isSuccess_);
            }

            if(this.error_ != null) {
               size += CodedOutputStream.computeMessageSize(2, this.getError());
            }

            int dataSize = 0;

            for(int i = 0; i < this.result_.size(); ++i) {
               dataSize += computeStringSizeNoTag(this.result_.getRaw(i));
            }

            size += dataSize;
            size += 1 * this.getResultList().size();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof UnsubscribeReasonProtos.UnsubscribeReasonListResponse)) {
            return super.equals(obj);
         } else {
            UnsubscribeReasonProtos.UnsubscribeReasonListResponse other = (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)obj;
            boolean result = true;
            result = result && this.getIsSuccess() == other.getIsSuccess();
            result = result && this.hasError() == other.hasError();
            if(this.hasError()) {
               result = result && this.getError().equals(other.getError());
            }

            result = result && this.getResultList().equals(other.getResultList());
            return result;
         }
      }

      @Override
      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashBoolean(this.getIsSuccess());
            if(this.hasError()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getError().hashCode();
            }

            if(this.getResultCount() > 0) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getResultList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)PARSER.parseFrom(data);
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)PARSER.parseFrom(data);
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseFrom(InputStream input) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseDelimitedFrom(InputStream input) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseFrom(CodedInputStream input) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder newBuilder(UnsubscribeReasonProtos.UnsubscribeReasonListResponse prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder():(new UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder()).mergeFrom(this);
      }

      @Override
      protected UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder newBuilderForType(BuilderParent parent) {
         UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder builder = new UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder(parent);
         return builder;
      }

      public static UnsubscribeReasonProtos.UnsubscribeReasonListResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UnsubscribeReasonProtos.UnsubscribeReasonListResponse> parser() {
         return PARSER;
      }

      @Override
      public Parser<UnsubscribeReasonProtos.UnsubscribeReasonListResponse> getParserForType() {
         return PARSER;
      }

      @Override
      public UnsubscribeReasonProtos.UnsubscribeReasonListResponse getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static {
         DEFAULT_INSTANCE = new UnsubscribeReasonProtos.UnsubscribeReasonListResponse();
         PARSER = new AbstractParser<UnsubscribeReasonProtos.UnsubscribeReasonListResponse>() {
            public UnsubscribeReasonProtos.UnsubscribeReasonListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new UnsubscribeReasonProtos.UnsubscribeReasonListResponse(input, extensionRegistry);
            }
         };
      }

      public static final class Builder extends GeneratedMessageV3.Builder<UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder> implements UnsubscribeReasonProtos.UnsubscribeReasonListResponseOrBuilder {
         private int bitField0;
         private boolean isSuccess_;
         private Error error_;
         private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder_;
         private LazyStringList result_;

         public static final Descriptor getDescriptor() {
            return UnsubscribeReasonProtos.reasonListResponseDescriptor;
         }

         @Override
         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UnsubscribeReasonProtos.reasonListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(UnsubscribeReasonProtos.UnsubscribeReasonListResponse.class, UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder.class);
         }

         private Builder() {
            this.error_ = null;
            this.result_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.error_ = null;
            this.result_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(UnsubscribeReasonProtos.UnsubscribeReasonListResponse.alwaysUseFieldBuilders) {
               ;
            }

         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder clear() {
            super.clear();
            this.isSuccess_ = false;
            if(this.errorBuilder_ == null) {
               this.error_ = null;
            } else {
               this.error_ = null;
               this.errorBuilder_ = null;
            }

            this.result_ = LazyStringArrayList.EMPTY;
            this.bitField0 &= -5;
            return this;
         }

         @Override
         public Descriptor getDescriptorForType() {
            return UnsubscribeReasonProtos.reasonListResponseDescriptor;
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse getDefaultInstanceForType() {
            return UnsubscribeReasonProtos.UnsubscribeReasonListResponse.getDefaultInstance();
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse build() {
            UnsubscribeReasonProtos.UnsubscribeReasonListResponse result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse buildPartial() {
            UnsubscribeReasonProtos.UnsubscribeReasonListResponse result = new UnsubscribeReasonProtos.UnsubscribeReasonListResponse(this);
            int from_bitField0_ = this.bitField0;
            result.isSuccess_ = this.isSuccess_;
            if(this.errorBuilder_ == null) {
               result.error_ = this.error_;
            } else {
               result.error_ = (Error)this.errorBuilder_.build();
            }

            if((this.bitField0 & 4) == 4) {
               this.result_ = this.result_.getUnmodifiableView();
               this.bitField0 &= -5;
            }

            result.result_ = this.result_;
            result.bitField0 = 0;
            this.onBuilt();
            return result;
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder clone() {
            return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder)super.clone();
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder setField(FieldDescriptor field, Object value) {
            return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder)super.setField(field, value);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder clearField(FieldDescriptor field) {
            return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder)super.clearField(field);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder clearOneof(OneofDescriptor oneof) {
            return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder)super.clearOneof(oneof);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder)super.setRepeatedField(field, index, value);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder)super.addRepeatedField(field, value);
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder mergeFrom(Message other) {
            if(other instanceof UnsubscribeReasonProtos.UnsubscribeReasonListResponse) {
               return this.mergeFrom((UnsubscribeReasonProtos.UnsubscribeReasonListResponse)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder mergeFrom(UnsubscribeReasonProtos.UnsubscribeReasonListResponse other) {
            if(other == UnsubscribeReasonProtos.UnsubscribeReasonListResponse.getDefaultInstance()) {
               return this;
            } else {
               if(other.getIsSuccess()) {
                  this.setIsSuccess(other.getIsSuccess());
               }

               if(other.hasError()) {
                  this.mergeError(other.getError());
               }

               if(!other.result_.isEmpty()) {
                  if(this.result_.isEmpty()) {
                     this.result_ = other.result_;
                     this.bitField0 &= -5;
                  } else {
                     this.ensureResultIsMutable();
                     this.result_.addAll(other.result_);
                  }

                  this.onChanged();
               }

               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UnsubscribeReasonProtos.UnsubscribeReasonListResponse parsedMessage = null;

            try {
               parsedMessage = (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)UnsubscribeReasonProtos.UnsubscribeReasonListResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UnsubscribeReasonProtos.UnsubscribeReasonListResponse)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public boolean getIsSuccess() {
            return this.isSuccess_;
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder setIsSuccess(boolean value) {
            this.isSuccess_ = value;
            this.onChanged();
            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder clearIsSuccess() {
            this.isSuccess_ = false;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasError() {
            return this.errorBuilder_ != null || this.error_ != null;
         }

         @Override
         public Error getError() {
            return this.errorBuilder_ == null?(this.error_ == null?Error.getDefaultInstance():this.error_):(Error)this.errorBuilder_.getMessage();
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder setError(Error value) {
            if(this.errorBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.error_ = value;
               this.onChanged();
            } else {
               this.errorBuilder_.setMessage(value);
            }

            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder setError(Error.Builder builderForValue) {
            if(this.errorBuilder_ == null) {
               this.error_ = builderForValue.build();
               this.onChanged();
            } else {
               this.errorBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder mergeError(Error value) {
            if(this.errorBuilder_ == null) {
               if(this.error_ != null) {
                  this.error_ = Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
               } else {
                  this.error_ = value;
               }

               this.onChanged();
            } else {
               this.errorBuilder_.mergeFrom(value);
            }

            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder clearError() {
            if(this.errorBuilder_ == null) {
               this.error_ = null;
               this.onChanged();
            } else {
               this.error_ = null;
               this.errorBuilder_ = null;
            }

            return this;
         }

         public Error.Builder getErrorBuilder() {
            this.onChanged();
            return (Error.Builder)this.getErrorFieldBuilder().getBuilder();
         }

         @Override
         public ErrorOrBuilder getErrorOrBuilder() {
            return this.errorBuilder_ != null?(ErrorOrBuilder)this.errorBuilder_.getMessageOrBuilder():(this.error_ == null?Error.getDefaultInstance():this.error_);
         }

         private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> getErrorFieldBuilder() {
            if(this.errorBuilder_ == null) {
               this.errorBuilder_ = new SingleFieldBuilderV3(this.getError(), this.getParentForChildren(), this.isClean());
               this.error_ = null;
            }

            return this.errorBuilder_;
         }

         private void ensureResultIsMutable() {
            if((this.bitField0 & 4) != 4) {
               this.result_ = new LazyStringArrayList(this.result_);
               this.bitField0 |= 4;
            }

         }

         @Override
         public ProtocolStringList getResultList() {
            return this.result_.getUnmodifiableView();
         }

         @Override
         public int getResultCount() {
            return this.result_.size();
         }

         @Override
         public String getResult(int index) {
            return (String)this.result_.get(index);
         }

         @Override
         public ByteString getResultBytes(int index) {
            return this.result_.getByteString(index);
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder setResult(int index, String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.ensureResultIsMutable();
               this.result_.set(index, value);
               this.onChanged();
               return this;
            }
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder addResult(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.ensureResultIsMutable();
               this.result_.add(value);
               this.onChanged();
               return this;
            }
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder addAllResult(Iterable<String> values) {
            this.ensureResultIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.result_);
            this.onChanged();
            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder clearResult() {
            this.result_ = LazyStringArrayList.EMPTY;
            this.bitField0 &= -5;
            this.onChanged();
            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder addResultBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               checkByteStringIsUtf8(value);
               this.ensureResultIsMutable();
               this.result_.add(value);
               this.onChanged();
               return this;
            }
         }

         public final UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         public final UnsubscribeReasonProtos.UnsubscribeReasonListResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }
      }
   }

   public interface UnsubscribeRequestOrBuilder extends MessageOrBuilder {
      List<String> getReasonsList();

      int getReasonsCount();

      String getReasons(int index);

      ByteString getReasonsBytes(int index);
   }

   public static final class UnsubscribeRequest extends GeneratedMessageV3 implements UnsubscribeReasonProtos.UnsubscribeRequestOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int REASONS_FIELD_NUMBER = 1;
      private LazyStringList reasons_;
      private byte memoizedIsInitialized = -1;
      private static final UnsubscribeReasonProtos.UnsubscribeRequest DEFAULT_INSTANCE;
      private static final Parser<UnsubscribeReasonProtos.UnsubscribeRequest> PARSER;

      private UnsubscribeRequest(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private UnsubscribeRequest() {
         this.reasons_ = LazyStringArrayList.EMPTY;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      private UnsubscribeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         int mutable_bitField0_ = 0;

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     String s = input.readStringRequireUtf8();
                     if((mutable_bitField0_ & 1) != 1) {
                        this.reasons_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 1;
                     }

                     this.reasons_.add(s);
                     break;
                  default:
                     if(!input.skipField(tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if((mutable_bitField0_ & 1) == 1) {
               this.reasons_ = this.reasons_.getUnmodifiableView();
            }

            this.makeExtensionsImmutable();
         }

      }

      public static final Descriptor getDescriptor() {
         return UnsubscribeReasonProtos.requestDescriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UnsubscribeReasonProtos.requestFieldAccessorTable.ensureFieldAccessorsInitialized(UnsubscribeReasonProtos.UnsubscribeRequest.class, UnsubscribeReasonProtos.UnsubscribeRequest.Builder.class);
      }

      @Override
      public ProtocolStringList getReasonsList() {
         return this.reasons_;
      }

      @Override
      public int getReasonsCount() {
         return this.reasons_.size();
      }

      @Override
      public String getReasons(int index) {
         return (String)this.reasons_.get(index);
      }

      @Override
      public ByteString getReasonsBytes(int index) {
         return this.reasons_.getByteString(index);
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         for(int i = 0; i < this.reasons_.size(); ++i) {
            GeneratedMessageV3.writeString(output, 1, this.reasons_.getRaw(i));
         }

      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            int dataSize = 0;

            for(int i = 0; i < this.reasons_.size(); ++i) {
               dataSize += computeStringSizeNoTag(this.reasons_.getRaw(i));
            }

            size = 0;
            size += dataSize;
            size += 1 * this.getReasonsList().size();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof UnsubscribeReasonProtos.UnsubscribeRequest)) {
            return super.equals(obj);
         } else {
            UnsubscribeReasonProtos.UnsubscribeRequest other = (UnsubscribeReasonProtos.UnsubscribeRequest)obj;
            boolean result = true;
            result = result && this.getReasonsList().equals(other.getReasonsList());
            return result;
         }
      }

      @Override
      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            if(this.getReasonsCount() > 0) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getReasonsList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)PARSER.parseFrom(data);
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)PARSER.parseFrom(data);
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseFrom(InputStream input) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseDelimitedFrom(InputStream input) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseFrom(CodedInputStream input) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public UnsubscribeReasonProtos.UnsubscribeRequest.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest.Builder newBuilder(UnsubscribeReasonProtos.UnsubscribeRequest prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public UnsubscribeReasonProtos.UnsubscribeRequest.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new UnsubscribeReasonProtos.UnsubscribeRequest.Builder():(new UnsubscribeReasonProtos.UnsubscribeRequest.Builder()).mergeFrom(this);
      }

      @Override
      protected UnsubscribeReasonProtos.UnsubscribeRequest.Builder newBuilderForType(BuilderParent parent) {
         UnsubscribeReasonProtos.UnsubscribeRequest.Builder builder = new UnsubscribeReasonProtos.UnsubscribeRequest.Builder(parent);
         return builder;
      }

      public static UnsubscribeReasonProtos.UnsubscribeRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UnsubscribeReasonProtos.UnsubscribeRequest> parser() {
         return PARSER;
      }

      @Override
      public Parser<UnsubscribeReasonProtos.UnsubscribeRequest> getParserForType() {
         return PARSER;
      }

      @Override
      public UnsubscribeReasonProtos.UnsubscribeRequest getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static {
         DEFAULT_INSTANCE = new UnsubscribeReasonProtos.UnsubscribeRequest();
         PARSER = new AbstractParser<UnsubscribeReasonProtos.UnsubscribeRequest>() {
            public UnsubscribeReasonProtos.UnsubscribeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new UnsubscribeReasonProtos.UnsubscribeRequest(input, extensionRegistry);
            }
         };
      }

      public static final class Builder extends GeneratedMessageV3.Builder<UnsubscribeReasonProtos.UnsubscribeRequest.Builder> implements UnsubscribeReasonProtos.UnsubscribeRequestOrBuilder {
         private int bitField0;
         private LazyStringList reasons_;

         public static final Descriptor getDescriptor() {
            return UnsubscribeReasonProtos.requestDescriptor;
         }

         @Override
         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UnsubscribeReasonProtos.requestFieldAccessorTable.ensureFieldAccessorsInitialized(UnsubscribeReasonProtos.UnsubscribeRequest.class, UnsubscribeReasonProtos.UnsubscribeRequest.Builder.class);
         }

         private Builder() {
            this.reasons_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.reasons_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(UnsubscribeReasonProtos.UnsubscribeRequest.alwaysUseFieldBuilders) {
               ;
            }

         }

         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder clear() {
            super.clear();
            this.reasons_ = LazyStringArrayList.EMPTY;
            this.bitField0 &= -2;
            return this;
         }

         @Override
         public Descriptor getDescriptorForType() {
            return UnsubscribeReasonProtos.requestDescriptor;
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeRequest getDefaultInstanceForType() {
            return UnsubscribeReasonProtos.UnsubscribeRequest.getDefaultInstance();
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeRequest build() {
            UnsubscribeReasonProtos.UnsubscribeRequest result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeRequest buildPartial() {
            UnsubscribeReasonProtos.UnsubscribeRequest result = new UnsubscribeReasonProtos.UnsubscribeRequest(this);
            if((this.bitField0 & 1) == 1) {
               this.reasons_ = this.reasons_.getUnmodifiableView();
               this.bitField0 &= -2;
            }

            result.reasons_ = this.reasons_;
            this.onBuilt();
            return result;
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder clone() {
            return (UnsubscribeReasonProtos.UnsubscribeRequest.Builder)super.clone();
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder setField(FieldDescriptor field, Object value) {
            return (UnsubscribeReasonProtos.UnsubscribeRequest.Builder)super.setField(field, value);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder clearField(FieldDescriptor field) {
            return (UnsubscribeReasonProtos.UnsubscribeRequest.Builder)super.clearField(field);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder clearOneof(OneofDescriptor oneof) {
            return (UnsubscribeReasonProtos.UnsubscribeRequest.Builder)super.clearOneof(oneof);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (UnsubscribeReasonProtos.UnsubscribeRequest.Builder)super.setRepeatedField(field, index, value);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (UnsubscribeReasonProtos.UnsubscribeRequest.Builder)super.addRepeatedField(field, value);
         }

         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder mergeFrom(Message other) {
            if(other instanceof UnsubscribeReasonProtos.UnsubscribeRequest) {
               return this.mergeFrom((UnsubscribeReasonProtos.UnsubscribeRequest)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder mergeFrom(UnsubscribeReasonProtos.UnsubscribeRequest other) {
            if(other == UnsubscribeReasonProtos.UnsubscribeRequest.getDefaultInstance()) {
               return this;
            } else {
               if(!other.reasons_.isEmpty()) {
                  if(this.reasons_.isEmpty()) {
                     this.reasons_ = other.reasons_;
                     this.bitField0 &= -2;
                  } else {
                     this.ensureReasonsIsMutable();
                     this.reasons_.addAll(other.reasons_);
                  }

                  this.onChanged();
               }

               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UnsubscribeReasonProtos.UnsubscribeRequest parsedMessage = null;

            try {
               parsedMessage = (UnsubscribeReasonProtos.UnsubscribeRequest)UnsubscribeReasonProtos.UnsubscribeRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UnsubscribeReasonProtos.UnsubscribeRequest)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         private void ensureReasonsIsMutable() {
            if((this.bitField0 & 1) != 1) {
               this.reasons_ = new LazyStringArrayList(this.reasons_);
               this.bitField0 |= 1;
            }

         }

         @Override
         public ProtocolStringList getReasonsList() {
            return this.reasons_.getUnmodifiableView();
         }

         @Override
         public int getReasonsCount() {
            return this.reasons_.size();
         }

         @Override
         public String getReasons(int index) {
            return (String)this.reasons_.get(index);
         }

         @Override
         public ByteString getReasonsBytes(int index) {
            return this.reasons_.getByteString(index);
         }

         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder setReasons(int index, String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.ensureReasonsIsMutable();
               this.reasons_.set(index, value);
               this.onChanged();
               return this;
            }
         }

         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder addReasons(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.ensureReasonsIsMutable();
               this.reasons_.add(value);
               this.onChanged();
               return this;
            }
         }

         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder addAllReasons(Iterable<String> values) {
            this.ensureReasonsIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.reasons_);
            this.onChanged();
            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder clearReasons() {
            this.reasons_ = LazyStringArrayList.EMPTY;
            this.bitField0 &= -2;
            this.onChanged();
            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeRequest.Builder addReasonsBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               checkByteStringIsUtf8(value);
               this.ensureReasonsIsMutable();
               this.reasons_.add(value);
               this.onChanged();
               return this;
            }
         }

         public final UnsubscribeReasonProtos.UnsubscribeRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         public final UnsubscribeReasonProtos.UnsubscribeRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }
      }
   }

   public interface UnsubscribeResponseOrBuilder extends MessageOrBuilder {
      boolean getIsSuccess();

      boolean hasError();

      Error getError();

      ErrorOrBuilder getErrorOrBuilder();

      boolean hasResult();

      SubscriptionCycleProto getResult();

      SubscriptionCycleProtoOrBuilder getResultOrBuilder();
   }

   public static final class UnsubscribeResponse extends GeneratedMessageV3 implements UnsubscribeReasonProtos.UnsubscribeResponseOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int IS_SUCCESS_FIELD_NUMBER = 1;
      private boolean isSuccess_;
      public static final int ERROR_FIELD_NUMBER = 2;
      private Error error_;
      public static final int RESULT_FIELD_NUMBER = 3;
      private SubscriptionCycleProto result_;
      private byte memoizedIsInitialized = -1;
      private static final UnsubscribeReasonProtos.UnsubscribeResponse DEFAULT_INSTANCE;
      private static final Parser<UnsubscribeReasonProtos.UnsubscribeResponse> PARSER;

      private UnsubscribeResponse(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private UnsubscribeResponse() {
         this.isSuccess_ = false;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      private UnsubscribeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.isSuccess_ = input.readBool();
                     break;
                  case 18:
                     UtilityProtos.Error.Builder subBuilder = null;
                     if(this.error_ != null) {
                        subBuilder = this.error_.toBuilder();
                     }

                     this.error_ = (UtilityProtos.Error)input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                     if(subBuilder != null) {
                        subBuilder.mergeFrom(this.error_);
                        this.error_ = subBuilder.buildPartial();
                     }
                     break;
                  case 26:
                     SubscriptionCycleProto.Builder subBuilder1 = null;
                     if(this.result_ != null) {
                        subBuilder1 = this.result_.toBuilder();
                     }

                     this.result_ = (SubscriptionCycleProto)input.readMessage(SubscriptionCycleProto.parser(), extensionRegistry);
                     if(subBuilder1 != null) {
                        subBuilder1.mergeFrom(this.result_);
                        this.result_ = subBuilder1.buildPartial();
                     }
                     break;
                  default:
                     if(!input.skipField(tag)) {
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

      public static final Descriptor getDescriptor() {
         return UnsubscribeReasonProtos.responseDescriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UnsubscribeReasonProtos.responseFieldAccessorTable.ensureFieldAccessorsInitialized(UnsubscribeReasonProtos.UnsubscribeResponse.class, UnsubscribeReasonProtos.UnsubscribeResponse.Builder.class);
      }

      @Override
      public boolean getIsSuccess() {
         return this.isSuccess_;
      }

      @Override
      public boolean hasError() {
         return this.error_ != null;
      }

      @Override
      public Error getError() {
         return this.error_ == null?Error.getDefaultInstance():this.error_;
      }

      @Override
      public ErrorOrBuilder getErrorOrBuilder() {
         return this.getError();
      }

      @Override
      public boolean hasResult() {
         return this.result_ != null;
      }

      @Override
      public SubscriptionCycleProto getResult() {
         return this.result_ == null?SubscriptionCycleProto.getDefaultInstance():this.result_;
      }

      @Override
      public SubscriptionCycleProtoOrBuilder getResultOrBuilder() {
         return this.getResult();
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if(this.isSuccess_) {
            output.writeBool(1, this.isSuccess_);
         }

         if(this.error_ != null) {
            output.writeMessage(2, this.getError());
         }

         if(this.result_ != null) {
            output.writeMessage(3, this.getResult());
         }

      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if(this.isSuccess_) {
               size += CodedOutputStream.computeBoolSize(1, this.isSuccess_);
            }

            if(this.error_ != null) {
               size += CodedOutputStream.computeMessageSize(2, this.getError());
            }

            if(this.result_ != null) {
               size += CodedOutputStream.computeMessageSize(3, this.getResult());
            }

            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof UnsubscribeReasonProtos.UnsubscribeResponse)) {
            return super.equals(obj);
         } else {
            UnsubscribeReasonProtos.UnsubscribeResponse other = (UnsubscribeReasonProtos.UnsubscribeResponse)obj;
            boolean result = true;
            result = result && this.getIsSuccess() == other.getIsSuccess();
            result = result && this.hasError() == other.hasError();
            if(this.hasError()) {
               result = result && this.getError().equals(other.getError());
            }

            result = result && this.hasResult() == other.hasResult();
            if(this.hasResult()) {
               result = result && this.getResult().equals(other.getResult());
            }

            return result;
         }
      }

      @Override
      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashBoolean(this.getIsSuccess());
            if(this.hasError()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getError().hashCode();
            }

            if(this.hasResult()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getResult().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)PARSER.parseFrom(data);
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)PARSER.parseFrom(data);
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseFrom(InputStream input) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseDelimitedFrom(InputStream input) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseFrom(CodedInputStream input) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UnsubscribeReasonProtos.UnsubscribeResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public UnsubscribeReasonProtos.UnsubscribeResponse.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse.Builder newBuilder(UnsubscribeReasonProtos.UnsubscribeResponse prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public UnsubscribeReasonProtos.UnsubscribeResponse.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new UnsubscribeReasonProtos.UnsubscribeResponse.Builder():(new UnsubscribeReasonProtos.UnsubscribeResponse.Builder()).mergeFrom(this);
      }

      @Override
      protected UnsubscribeReasonProtos.UnsubscribeResponse.Builder newBuilderForType(BuilderParent parent) {
         UnsubscribeReasonProtos.UnsubscribeResponse.Builder builder = new UnsubscribeReasonProtos.UnsubscribeResponse.Builder(parent);
         return builder;
      }

      public static UnsubscribeReasonProtos.UnsubscribeResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UnsubscribeReasonProtos.UnsubscribeResponse> parser() {
         return PARSER;
      }

      @Override
      public Parser<UnsubscribeReasonProtos.UnsubscribeResponse> getParserForType() {
         return PARSER;
      }

      @Override
      public UnsubscribeReasonProtos.UnsubscribeResponse getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static {
         DEFAULT_INSTANCE = new UnsubscribeReasonProtos.UnsubscribeResponse();
         PARSER = new AbstractParser<UnsubscribeReasonProtos.UnsubscribeResponse>() {
            public UnsubscribeReasonProtos.UnsubscribeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new UnsubscribeReasonProtos.UnsubscribeResponse(input, extensionRegistry);
            }
         };
      }

      public static final class Builder extends GeneratedMessageV3.Builder<UnsubscribeReasonProtos.UnsubscribeResponse.Builder> implements UnsubscribeReasonProtos.UnsubscribeResponseOrBuilder {
         private boolean isSuccess_;
         private Error error_;
         private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder_;
         private SubscriptionCycleProto result_;
         private SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> resultBuilder_;

         public static final Descriptor getDescriptor() {
            return UnsubscribeReasonProtos.responseDescriptor;
         }

         @Override
         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UnsubscribeReasonProtos.responseFieldAccessorTable.ensureFieldAccessorsInitialized(UnsubscribeReasonProtos.UnsubscribeResponse.class, UnsubscribeReasonProtos.UnsubscribeResponse.Builder.class);
         }

         private Builder() {
            this.error_ = null;
            this.result_ = null;
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.error_ = null;
            this.result_ = null;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(UnsubscribeReasonProtos.UnsubscribeResponse.alwaysUseFieldBuilders) {
               ;
            }

         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder clear() {
            super.clear();
            this.isSuccess_ = false;
            if(this.errorBuilder_ == null) {
               this.error_ = null;
            } else {
               this.error_ = null;
               this.errorBuilder_ = null;
            }

            if(this.resultBuilder_ == null) {
               this.result_ = null;
            } else {
               this.result_ = null;
               this.resultBuilder_ = null;
            }

            return this;
         }

         @Override
         public Descriptor getDescriptorForType() {
            return UnsubscribeReasonProtos.responseDescriptor;
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeResponse getDefaultInstanceForType() {
            return UnsubscribeReasonProtos.UnsubscribeResponse.getDefaultInstance();
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeResponse build() {
            UnsubscribeReasonProtos.UnsubscribeResponse result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeResponse buildPartial() {
            UnsubscribeReasonProtos.UnsubscribeResponse result = new UnsubscribeReasonProtos.UnsubscribeResponse(this);
            result.isSuccess_ = this.isSuccess_;
            if(this.errorBuilder_ == null) {
               result.error_ = this.error_;
            } else {
               result.error_ = (Error)this.errorBuilder_.build();
            }

            if(this.resultBuilder_ == null) {
               result.result_ = this.result_;
            } else {
               result.result_ = (SubscriptionCycleProto)this.resultBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder clone() {
            return (UnsubscribeReasonProtos.UnsubscribeResponse.Builder)super.clone();
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder setField(FieldDescriptor field, Object value) {
            return (UnsubscribeReasonProtos.UnsubscribeResponse.Builder)super.setField(field, value);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder clearField(FieldDescriptor field) {
            return (UnsubscribeReasonProtos.UnsubscribeResponse.Builder)super.clearField(field);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder clearOneof(OneofDescriptor oneof) {
            return (UnsubscribeReasonProtos.UnsubscribeResponse.Builder)super.clearOneof(oneof);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (UnsubscribeReasonProtos.UnsubscribeResponse.Builder)super.setRepeatedField(field, index, value);
         }

         @Override
         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (UnsubscribeReasonProtos.UnsubscribeResponse.Builder)super.addRepeatedField(field, value);
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder mergeFrom(Message other) {
            if(other instanceof UnsubscribeReasonProtos.UnsubscribeResponse) {
               return this.mergeFrom((UnsubscribeReasonProtos.UnsubscribeResponse)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder mergeFrom(UnsubscribeReasonProtos.UnsubscribeResponse other) {
            if(other == UnsubscribeReasonProtos.UnsubscribeResponse.getDefaultInstance()) {
               return this;
            } else {
               if(other.getIsSuccess()) {
                  this.setIsSuccess(other.getIsSuccess());
               }

               if(other.hasError()) {
                  this.mergeError(other.getError());
               }

               if(other.hasResult()) {
                  this.mergeResult(other.getResult());
               }

               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UnsubscribeReasonProtos.UnsubscribeResponse parsedMessage = null;

            try {
               parsedMessage = (UnsubscribeReasonProtos.UnsubscribeResponse)UnsubscribeReasonProtos.UnsubscribeResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UnsubscribeReasonProtos.UnsubscribeResponse)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public boolean getIsSuccess() {
            return this.isSuccess_;
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder setIsSuccess(boolean value) {
            this.isSuccess_ = value;
            this.onChanged();
            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder clearIsSuccess() {
            this.isSuccess_ = false;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasError() {
            return this.errorBuilder_ != null || this.error_ != null;
         }

         @Override
         public Error getError() {
            return this.errorBuilder_ == null?(this.error_ == null?Error.getDefaultInstance():this.error_):(Error)this.errorBuilder_.getMessage();
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder setError(Error value) {
            if(this.errorBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.error_ = value;
               this.onChanged();
            } else {
               this.errorBuilder_.setMessage(value);
            }

            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder setError(Error.Builder builderForValue) {
            if(this.errorBuilder_ == null) {
               this.error_ = builderForValue.build();
               this.onChanged();
            } else {
               this.errorBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder mergeError(Error value) {
            if(this.errorBuilder_ == null) {
               if(this.error_ != null) {
                  this.error_ = Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
               } else {
                  this.error_ = value;
               }

               this.onChanged();
            } else {
               this.errorBuilder_.mergeFrom(value);
            }

            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder clearError() {
            if(this.errorBuilder_ == null) {
               this.error_ = null;
               this.onChanged();
            } else {
               this.error_ = null;
               this.errorBuilder_ = null;
            }

            return this;
         }

         public Error.Builder getErrorBuilder() {
            this.onChanged();
            return (Error.Builder)this.getErrorFieldBuilder().getBuilder();
         }

         @Override
         public ErrorOrBuilder getErrorOrBuilder() {
            return this.errorBuilder_ != null?(ErrorOrBuilder)this.errorBuilder_.getMessageOrBuilder():(this.error_ == null?Error.getDefaultInstance():this.error_);
         }

         private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> getErrorFieldBuilder() {
            if(this.errorBuilder_ == null) {
               this.errorBuilder_ = new SingleFieldBuilderV3(this.getError(), this.getParentForChildren(), this.isClean());
               this.error_ = null;
            }

            return this.errorBuilder_;
         }

         @Override
         public boolean hasResult() {
            return this.resultBuilder_ != null || this.result_ != null;
         }

         @Override
         public SubscriptionCycleProto getResult() {
            return this.resultBuilder_ == null?(this.result_ == null?SubscriptionCycleProto.getDefaultInstance():this.result_):(SubscriptionCycleProto)this.resultBuilder_.getMessage();
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder setResult(SubscriptionCycleProto value) {
            if(this.resultBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.result_ = value;
               this.onChanged();
            } else {
               this.resultBuilder_.setMessage(value);
            }

            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder setResult(SubscriptionCycleProto.Builder builderForValue) {
            if(this.resultBuilder_ == null) {
               this.result_ = builderForValue.build();
               this.onChanged();
            } else {
               this.resultBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder mergeResult(SubscriptionCycleProto value) {
            if(this.resultBuilder_ == null) {
               if(this.result_ != null) {
                  this.result_ = SubscriptionCycleProto.newBuilder(this.result_).mergeFrom(value).buildPartial();
               } else {
                  this.result_ = value;
               }

               this.onChanged();
            } else {
               this.resultBuilder_.mergeFrom(value);
            }

            return this;
         }

         public UnsubscribeReasonProtos.UnsubscribeResponse.Builder clearResult() {
            if(this.resultBuilder_ == null) {
               this.result_ = null;
               this.onChanged();
            } else {
               this.result_ = null;
               this.resultBuilder_ = null;
            }

            return this;
         }

         public SubscriptionCycleProto.Builder getResultBuilder() {
            this.onChanged();
            return (SubscriptionCycleProto.Builder)this.getResultFieldBuilder().getBuilder();
         }

         @Override
         public SubscriptionCycleProtoOrBuilder getResultOrBuilder() {
            return this.resultBuilder_ != null?(SubscriptionCycleProtoOrBuilder)this.resultBuilder_.getMessageOrBuilder():(this.result_ == null?SubscriptionCycleProto.getDefaultInstance():this.result_);
         }

         private SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> getResultFieldBuilder() {
            if(this.resultBuilder_ == null) {
               this.resultBuilder_ = new SingleFieldBuilderV3(this.getResult(), this.getParentForChildren(), this.isClean());
               this.result_ = null;
            }

            return this.resultBuilder_;
         }

         public final UnsubscribeReasonProtos.UnsubscribeResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         public final UnsubscribeReasonProtos.UnsubscribeResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }
      }
   }
}
