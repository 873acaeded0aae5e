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

public final class SubscriptionPlanProtos {

    static Descriptors.FileDescriptor fileDescriptor;

    private static final Descriptors.Descriptor subscriptionPlanProtoDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable subscriptionPlanProtoAccessorTable;

    private static final Descriptors.Descriptor subscriptionPlanListRequestDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable subscriptionPlanListRequestAccessorTable;

    private static final Descriptors.Descriptor subscriptionPlanListResponseDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable subscriptionPlanListResponseAccessorTable;

    static {
        String[] descriptorData = {"\n\u0016SubscriptionPlan.proto\u0012\u0007omo_api\u001a\rUtility.proto\"\u00d8\u0001\n\u0015SubscriptionPlanProto\u0012\u001b\n\u0013provider_product_id\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bdescription\u0018\u0003 \u0001(\t\u0012\u0015\n\rbilling_cycle\u0018\u0004 \u0001(\u0005\u0012\u001a\n\u0012billing_cycle_unit\u0018\u0005 \u0001(\t\u0012\u001b\n\u0013free_trial_duration\u0018\u0006 \u0001(\u0005\u0012\u0017\n\u000ffree_trial_unit\u0018\u0007 \u0001(\t\u0012\u0016\n\u000ehas_free_trial\u0018\b \u0001(\b\"-\n\u001bSubscriptionPlanListRequest\u0012\u000e\n\u0006region\u0018\u0001 \u0001(\t\"\u0081\u0001\n\u001cSubscriptionPlanListResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012.",
                "\n\u0006result\u0018\u0003 \u0003(\u000b2\u001e.omo_api.SubscriptionPlanProtoB@\n omo.redsteedstudios.sdk.internalB\u0016SubscriptionPlanProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        SubscriptionPlanDescriptorAssigner assigner = new SubscriptionPlanDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, assigner);
        subscriptionPlanProtoDescriptor = getDescriptor().getMessageTypes().get(0);
        subscriptionPlanProtoAccessorTable = new GeneratedMessageV3.FieldAccessorTable(subscriptionPlanProtoDescriptor,
                new String[]{"ProviderProductId", "Name", "Description", "BillingCycle", "BillingCycleUnit",
                        "FreeTrialDuration", "FreeTrialUnit", "HasFreeTrial"});
        subscriptionPlanListRequestDescriptor = getDescriptor().getMessageTypes().get(1);
        subscriptionPlanListRequestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                subscriptionPlanListRequestDescriptor, new String[]{"Region"});
        subscriptionPlanListResponseDescriptor = getDescriptor().getMessageTypes().get(2);
        subscriptionPlanListResponseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                subscriptionPlanListResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
        UtilityProtos.getDescriptor();
    }

    public interface SubscriptionPlanListRequestOrBuilder extends MessageOrBuilder {

        String getRegion();

        ByteString getRegionBytes();
    }

    public interface SubscriptionPlanListResponseOrBuilder extends MessageOrBuilder {

        boolean getIsSuccess();

        boolean hasError();

        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        List<SubscriptionPlanProto> getResultList();

        SubscriptionPlanProto getResult(int index);

        int getResultCount();

        List<? extends SubscriptionPlanProtoOrBuilder> getResultOrBuilderList();

        SubscriptionPlanProtoOrBuilder getResultOrBuilder(int index);
    }

    public interface SubscriptionPlanProtoOrBuilder extends MessageOrBuilder {

        String getProviderProductId();

        ByteString getProviderProductIdBytes();

        String getName();

        ByteString getNameBytes();

        String getDescription();

        ByteString getDescriptionBytes();

        int getBillingCycle();

        String getBillingCycleUnit();

        ByteString getBillingCycleUnitBytes();

        int getFreeTrialDuration();

        String getFreeTrialUnit();

        ByteString getFreeTrialUnitBytes();

        boolean getHasFreeTrial();
    }

    private SubscriptionPlanProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class SubscriptionPlanProto extends GeneratedMessageV3 implements
            SubscriptionPlanProtoOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final int PROVIDER_PRODUCT_ID_FIELD_NUMBER = 1;

        public static final int NAME_FIELD_NUMBER = 2;

        public static final int DESCRIPTION_FIELD_NUMBER = 3;

        public static final int BILLING_CYCLE_FIELD_NUMBER = 4;

        public static final int BILLING_CYCLE_UNIT_FIELD_NUMBER = 5;

        public static final int FREE_TRIAL_DURATION_FIELD_NUMBER = 6;

        public static final int FREE_TRIAL_UNIT_FIELD_NUMBER = 7;

        public static final int HAS_FREE_TRIAL_FIELD_NUMBER = 8;

        private static final SubscriptionPlanProto defaultInstance = new SubscriptionPlanProto();

        private static final Parser<SubscriptionPlanProto> PARSER = new SubscriptionPlanProtoParser();

        private volatile Object providerProductId;

        private volatile Object name;

        private volatile Object description;

        private int billingCycle;

        private volatile Object billingCycleUnit;

        private int freeTrialDuration;

        private volatile Object freeTrialUnit;

        private boolean hasFreeTrial;

        private byte memoizedIsInitialized;

        private SubscriptionPlanProto() {
            this.memoizedIsInitialized = (byte) -1;
            this.providerProductId = "";
            this.name = "";
            this.description = "";
            this.billingCycle = 0;
            this.billingCycleUnit = "";
            this.freeTrialDuration = 0;
            this.freeTrialUnit = "";
            this.hasFreeTrial = false;
        }

        private SubscriptionPlanProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public static SubscriptionPlanProto getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<SubscriptionPlanProto> parser() {
            return PARSER;
        }

        public Parser<SubscriptionPlanProto> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return subscriptionPlanProtoDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return subscriptionPlanProtoAccessorTable.ensureFieldAccessorsInitialized(
                    SubscriptionPlanProto.class, SubscriptionPlanProto.Builder.class);
        }

        public String getProviderProductId() {
            Object ref = this.providerProductId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.providerProductId = s;
                return s;
            }
        }

        public ByteString getProviderProductIdBytes() {
            Object ref = this.providerProductId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.providerProductId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name = s;
                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getDescription() {
            Object ref = this.description;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.description = s;
                return s;
            }
        }

        public ByteString getDescriptionBytes() {
            Object ref = this.description;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.description = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getBillingCycle() {
            return this.billingCycle;
        }

        public String getBillingCycleUnit() {
            Object ref = this.billingCycleUnit;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.billingCycleUnit = s;
                return s;
            }
        }

        public ByteString getBillingCycleUnitBytes() {
            Object ref = this.billingCycleUnit;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.billingCycleUnit = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getFreeTrialDuration() {
            return this.freeTrialDuration;
        }

        public String getFreeTrialUnit() {
            Object ref = this.freeTrialUnit;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.freeTrialUnit = s;
                return s;
            }
        }

        public ByteString getFreeTrialUnitBytes() {
            Object ref = this.freeTrialUnit;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.freeTrialUnit = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean getHasFreeTrial() {
            return this.hasFreeTrial;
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
            if (!getProviderProductIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.providerProductId);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.name);
            }
            if (!getDescriptionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.description);
            }
            if (this.billingCycle != 0) {
                output.writeInt32(4, this.billingCycle);
            }
            if (!getBillingCycleUnitBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.billingCycleUnit);
            }
            if (this.freeTrialDuration != 0) {
                output.writeInt32(6, this.freeTrialDuration);
            }
            if (!getFreeTrialUnitBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.freeTrialUnit);
            }
            if (this.hasFreeTrial) {
                output.writeBool(8, this.hasFreeTrial);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!getProviderProductIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.providerProductId);
                }

                if (!getNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.name);
                }

                if (!getDescriptionBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.description);
                }

                if (this.billingCycle != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.billingCycle);
                }

                if (!getBillingCycleUnitBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.billingCycleUnit);
                }

                if (this.freeTrialDuration != 0) {
                    size += CodedOutputStream.computeInt32Size(6, this.freeTrialDuration);
                }

                if (!getFreeTrialUnitBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, this.freeTrialUnit);
                }

                if (this.hasFreeTrial) {
                    size += CodedOutputStream.computeBoolSize(8, this.hasFreeTrial);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SubscriptionPlanProto)) {
                return super.equals(obj);
            } else {
                SubscriptionPlanProto other = (SubscriptionPlanProto) obj;
                boolean result = true;
                result = result && this.getProviderProductId().equals(other.getProviderProductId());
                result = result && this.getName().equals(other.getName());
                result = result && this.getDescription().equals(other.getDescription());
                result = result && this.getBillingCycle() == other.getBillingCycle();
                result = result && this.getBillingCycleUnit().equals(other.getBillingCycleUnit());
                result = result && this.getFreeTrialDuration() == other.getFreeTrialDuration();
                result = result && this.getFreeTrialUnit().equals(other.getFreeTrialUnit());
                result = result && this.getHasFreeTrial() == other.getHasFreeTrial();
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash += getDescriptorForType().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getProviderProductId().hashCode();
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getName().hashCode();
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getDescription().hashCode();
                hash = hash * 37 + 4;
                hash = hash * 53 + this.getBillingCycle();
                hash = hash * 37 + 5;
                hash = hash * 53 + this.getBillingCycleUnit().hashCode();
                hash = hash * 37 + 6;
                hash = hash * 53 + this.getFreeTrialDuration();
                hash = hash * 37 + 7;
                hash = hash * 53 + this.getFreeTrialUnit().hashCode();
                hash = hash * 37 + 8;
                hash = hash * 53 + Internal.hashBoolean(this.getHasFreeTrial());
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SubscriptionPlanProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionPlanProto parseFrom(ByteString data,
                                                      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubscriptionPlanProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionPlanProto parseFrom(byte[] data,
                                                      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubscriptionPlanProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionPlanProto parseFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubscriptionPlanProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SubscriptionPlanProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubscriptionPlanProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionPlanProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(SubscriptionPlanProto prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        private SubscriptionPlanProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.providerProductId = input.readStringRequireUtf8();
                            continue;
                        case 18:
                            this.name = input.readStringRequireUtf8();
                            continue;
                        case 26:
                            this.description = input.readStringRequireUtf8();
                            continue;
                        case 32:
                            this.billingCycle = input.readInt32();
                            continue;
                        case 42:
                            this.billingCycleUnit = input.readStringRequireUtf8();
                            continue;
                        case 48:
                            this.freeTrialDuration = input.readInt32();
                            continue;
                        case 58:
                            this.freeTrialUnit = input.readStringRequireUtf8();
                            continue;
                        case 64:
                            this.hasFreeTrial = input.readBool();
                            continue;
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

        public SubscriptionPlanProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SubscriptionPlanProtoOrBuilder {

            private Object providerProductId;

            private Object name;

            private Object description;

            private int billingCycle;

            private Object billingCycleUnit;

            private int freeTrialDuration;

            private Object freeTrialUnit;

            private boolean hasFreeTrial;

            public static final Descriptors.Descriptor getDescriptor() {
                return subscriptionPlanProtoDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return subscriptionPlanProtoAccessorTable.ensureFieldAccessorsInitialized(
                        SubscriptionPlanProto.class, Builder.class);
            }

            private Builder() {
                this.providerProductId = "";
                this.name = "";
                this.description = "";
                this.billingCycleUnit = "";
                this.freeTrialUnit = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.providerProductId = "";
                this.name = "";
                this.description = "";
                this.billingCycleUnit = "";
                this.freeTrialUnit = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.providerProductId = "";
                this.name = "";
                this.description = "";
                this.billingCycle = 0;
                this.billingCycleUnit = "";
                this.freeTrialDuration = 0;
                this.freeTrialUnit = "";
                this.hasFreeTrial = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return subscriptionPlanProtoDescriptor;
            }

            public SubscriptionPlanProto getDefaultInstanceForType() {
                return SubscriptionPlanProto.getDefaultInstance();
            }

            public SubscriptionPlanProto build() {
                SubscriptionPlanProto result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SubscriptionPlanProto buildPartial() {
                SubscriptionPlanProto result = new SubscriptionPlanProto(this);
                result.providerProductId = this.providerProductId;
                result.name = this.name;
                result.description = this.description;
                result.billingCycle = this.billingCycle;
                result.billingCycleUnit = this.billingCycleUnit;
                result.freeTrialDuration = this.freeTrialDuration;
                result.freeTrialUnit = this.freeTrialUnit;
                result.hasFreeTrial = this.hasFreeTrial;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SubscriptionPlanProto) {
                    return this.mergeFrom((SubscriptionPlanProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SubscriptionPlanProto other) {
                if (other == SubscriptionPlanProto.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getProviderProductId().isEmpty()) {
                        this.providerProductId = other.providerProductId;
                        this.onChanged();
                    }

                    if (!other.getName().isEmpty()) {
                        this.name = other.name;
                        this.onChanged();
                    }

                    if (!other.getDescription().isEmpty()) {
                        this.description = other.description;
                        this.onChanged();
                    }

                    if (other.getBillingCycle() != 0) {
                        this.setBillingCycle(other.getBillingCycle());
                    }

                    if (!other.getBillingCycleUnit().isEmpty()) {
                        this.billingCycleUnit = other.billingCycleUnit;
                        this.onChanged();
                    }

                    if (other.getFreeTrialDuration() != 0) {
                        this.setFreeTrialDuration(other.getFreeTrialDuration());
                    }

                    if (!other.getFreeTrialUnit().isEmpty()) {
                        this.freeTrialUnit = other.freeTrialUnit;
                        this.onChanged();
                    }

                    if (other.getHasFreeTrial()) {
                        this.setHasFreeTrial(other.getHasFreeTrial());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SubscriptionPlanProto parsedMessage = null;

                try {
                    parsedMessage = SubscriptionPlanProto.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SubscriptionPlanProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getProviderProductId() {
                Object ref = this.providerProductId;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.providerProductId = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getProviderProductIdBytes() {
                Object ref = this.providerProductId;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.providerProductId = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setProviderProductId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.providerProductId = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearProviderProductId() {
                this.providerProductId = SubscriptionPlanProto.getDefaultInstance().getProviderProductId();
                this.onChanged();
                return this;
            }

            public Builder setProviderProductIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    SubscriptionPlanProto.checkByteStringIsUtf8(value);
                    this.providerProductId = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getName() {
                Object ref = this.name;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.name = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearName() {
                this.name = SubscriptionPlanProto.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    SubscriptionPlanProto.checkByteStringIsUtf8(value);
                    this.name = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getDescription() {
                Object ref = this.description;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.description = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDescriptionBytes() {
                Object ref = this.description;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.description = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.description = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearDescription() {
                this.description = SubscriptionPlanProto.getDefaultInstance().getDescription();
                this.onChanged();
                return this;
            }

            public Builder setDescriptionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    SubscriptionPlanProto.checkByteStringIsUtf8(value);
                    this.description = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getBillingCycle() {
                return this.billingCycle;
            }

            public Builder setBillingCycle(int value) {
                this.billingCycle = value;
                this.onChanged();
                return this;
            }

            public Builder clearBillingCycle() {
                this.billingCycle = 0;
                this.onChanged();
                return this;
            }

            public String getBillingCycleUnit() {
                Object ref = this.billingCycleUnit;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.billingCycleUnit = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getBillingCycleUnitBytes() {
                Object ref = this.billingCycleUnit;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.billingCycleUnit = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setBillingCycleUnit(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.billingCycleUnit = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearBillingCycleUnit() {
                this.billingCycleUnit = SubscriptionPlanProto.getDefaultInstance().getBillingCycleUnit();
                this.onChanged();
                return this;
            }

            public Builder setBillingCycleUnitBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    SubscriptionPlanProto.checkByteStringIsUtf8(value);
                    this.billingCycleUnit = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getFreeTrialDuration() {
                return this.freeTrialDuration;
            }

            public Builder setFreeTrialDuration(int value) {
                this.freeTrialDuration = value;
                this.onChanged();
                return this;
            }

            public Builder clearFreeTrialDuration() {
                this.freeTrialDuration = 0;
                this.onChanged();
                return this;
            }

            public String getFreeTrialUnit() {
                Object ref = this.freeTrialUnit;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.freeTrialUnit = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFreeTrialUnitBytes() {
                Object ref = this.freeTrialUnit;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.freeTrialUnit = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFreeTrialUnit(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.freeTrialUnit = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFreeTrialUnit() {
                this.freeTrialUnit = SubscriptionPlanProto.getDefaultInstance().getFreeTrialUnit();
                this.onChanged();
                return this;
            }

            public Builder setFreeTrialUnitBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    SubscriptionPlanProto.checkByteStringIsUtf8(value);
                    this.freeTrialUnit = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean getHasFreeTrial() {
                return this.hasFreeTrial;
            }

            public Builder setHasFreeTrial(boolean value) {
                this.hasFreeTrial = value;
                this.onChanged();
                return this;
            }

            public Builder clearHasFreeTrial() {
                this.hasFreeTrial = false;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }

    public static final class SubscriptionPlanListResponse extends GeneratedMessageV3 implements
            SubscriptionPlanListResponseOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final int IS_SUCCESS_FIELD_NUMBER = 1;

        public static final int ERROR_FIELD_NUMBER = 2;

        public static final int RESULT_FIELD_NUMBER = 3;

        private static final SubscriptionPlanListResponse defaultInstance = new SubscriptionPlanListResponse();

        private static final Parser<SubscriptionPlanListResponse> PARSER = new SubscriptionPlanListResponseParser();

        private int bitField0;

        private boolean isSuccess;

        private UtilityProtos.Error error;

        private List<SubscriptionPlanProto> result;

        private byte memoizedIsInitialized;

        private SubscriptionPlanListResponse() {
            this.memoizedIsInitialized = (byte) -1;
            this.isSuccess = false;
            this.result = Collections.emptyList();
        }

        private SubscriptionPlanListResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public static SubscriptionPlanListResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<SubscriptionPlanListResponse> parser() {
            return PARSER;
        }

        public Parser<SubscriptionPlanListResponse> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return subscriptionPlanListResponseDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return subscriptionPlanListResponseAccessorTable.ensureFieldAccessorsInitialized(
                    SubscriptionPlanListResponse.class, SubscriptionPlanListResponse.Builder.class);
        }

        public boolean getIsSuccess() {
            return this.isSuccess;
        }

        public boolean hasError() {
            return this.error != null;
        }

        public UtilityProtos.Error getError() {
            return this.error == null ? UtilityProtos.Error.getDefaultInstance() : this.error;
        }

        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return this.getError();
        }

        public List<SubscriptionPlanProto> getResultList() {
            return this.result;
        }

        public List<? extends SubscriptionPlanProtoOrBuilder> getResultOrBuilderList() {
            return this.result;
        }

        public int getResultCount() {
            return this.result.size();
        }

        public SubscriptionPlanProto getResult(int index) {
            return this.result.get(index);
        }

        public SubscriptionPlanProtoOrBuilder getResultOrBuilder(int index) {
            return this.result.get(index);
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

            for (int i = 0; i < this.result.size(); ++i) {
                output.writeMessage(3, this.result.get(i));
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

                for (int i = 0; i < this.result.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, this.result.get(i));
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SubscriptionPlanListResponse)) {
                return super.equals(obj);
            } else {
                SubscriptionPlanListResponse other = (SubscriptionPlanListResponse) obj;
                boolean result = true;
                result = result && this.getIsSuccess() == other.getIsSuccess();
                result = result && this.hasError() == other.hasError();
                if (this.hasError()) {
                    result = result && this.getError().equals(other.getError());
                }

                result = result && this.getResultList().equals(other.getResultList());
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash += getDescriptorForType().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + Internal.hashBoolean(this.getIsSuccess());
                if (this.hasError()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getError().hashCode();
                }

                if (this.getResultCount() > 0) {
                    hash = hash * 37 + 3;
                    hash = hash * 53 + this.getResultList().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SubscriptionPlanListResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionPlanListResponse parseFrom(ByteString data,
                                                             ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubscriptionPlanListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionPlanListResponse parseFrom(byte[] data,
                                                             ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubscriptionPlanListResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionPlanListResponse parseFrom(InputStream input,
                                                             ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubscriptionPlanListResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SubscriptionPlanListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubscriptionPlanListResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionPlanListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(SubscriptionPlanListResponse prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        private SubscriptionPlanListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UtilityProtos.Error.Builder subBuilder = null;

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.isSuccess = input.readBool();
                            continue;
                        case 18:
                            if (this.error != null) {
                                subBuilder = this.error.toBuilder();
                            }

                            this.error = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.error);
                                this.error = subBuilder.buildPartial();
                            }
                            continue;
                        case 26:
                            if ((this.bitField0 & 4) != 4) {
                                this.result = new ArrayList<>();
                                this.bitField0 |= 4;
                            }

                            this.result.add(input.readMessage(SubscriptionPlanProto.parser(), extensionRegistry));
                            continue;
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
                if ((this.bitField0 & 4) == 4) {
                    this.result = Collections.unmodifiableList(this.result);
                }

                this.makeExtensionsImmutable();
            }
        }

        public SubscriptionPlanListResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SubscriptionPlanListResponseOrBuilder {

            private int bitField0;

            private boolean isSuccess;

            private UtilityProtos.Error error;

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder;

            private List<SubscriptionPlanProto> result;

            private RepeatedFieldBuilderV3<SubscriptionPlanProto, SubscriptionPlanProto.Builder, SubscriptionPlanProtoOrBuilder> resultBuilder;

            public static final Descriptors.Descriptor getDescriptor() {
                return subscriptionPlanListResponseDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return subscriptionPlanListResponseAccessorTable.ensureFieldAccessorsInitialized(
                        SubscriptionPlanListResponse.class, Builder.class);
            }

            private Builder() {
                this.error = null;
                this.result = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.error = null;
                this.result = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getResultFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                this.isSuccess = false;
                if (this.errorBuilder == null) {
                    this.error = null;
                } else {
                    this.error = null;
                    this.errorBuilder = null;
                }

                if (this.resultBuilder == null) {
                    this.result = Collections.emptyList();
                    this.bitField0 &= -5;
                } else {
                    this.resultBuilder.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return subscriptionPlanListResponseDescriptor;
            }

            public SubscriptionPlanListResponse getDefaultInstanceForType() {
                return SubscriptionPlanListResponse.getDefaultInstance();
            }

            public SubscriptionPlanListResponse build() {
                SubscriptionPlanListResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SubscriptionPlanListResponse buildPartial() {
                SubscriptionPlanListResponse result = new SubscriptionPlanListResponse(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                result.isSuccess = this.isSuccess;
                if (this.errorBuilder == null) {
                    result.error = this.error;
                } else {
                    result.error = this.errorBuilder.build();
                }

                if (this.resultBuilder == null) {
                    if ((this.bitField0 & 4) == 4) {
                        this.result = Collections.unmodifiableList(this.result);
                        this.bitField0 &= -5;
                    }

                    result.result = this.result;
                } else {
                    result.result = this.resultBuilder.build();
                }

                result.bitField0 = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SubscriptionPlanListResponse) {
                    return this.mergeFrom((SubscriptionPlanListResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SubscriptionPlanListResponse other) {
                if (other == SubscriptionPlanListResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getIsSuccess()) {
                        this.setIsSuccess(other.getIsSuccess());
                    }

                    if (other.hasError()) {
                        this.mergeError(other.getError());
                    }

                    if (this.resultBuilder == null) {
                        if (!other.result.isEmpty()) {
                            if (this.result.isEmpty()) {
                                this.result = other.result;
                                this.bitField0 &= -5;
                            } else {
                                this.ensureResultIsMutable();
                                this.result.addAll(other.result);
                            }

                            this.onChanged();
                        }
                    } else if (!other.result.isEmpty()) {
                        if (this.resultBuilder.isEmpty()) {
                            this.resultBuilder.dispose();
                            this.resultBuilder = null;
                            this.result = other.result;
                            this.bitField0 &= -5;
                            this.resultBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getResultFieldBuilder() : null;
                        } else {
                            this.resultBuilder.addAllMessages(other.result);
                        }
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SubscriptionPlanListResponse parsedMessage = null;

                try {
                    parsedMessage = SubscriptionPlanListResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SubscriptionPlanListResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean getIsSuccess() {
                return this.isSuccess;
            }

            public Builder setIsSuccess(boolean value) {
                this.isSuccess = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsSuccess() {
                this.isSuccess = false;
                this.onChanged();
                return this;
            }

            public boolean hasError() {
                return this.errorBuilder != null || this.error != null;
            }

            public UtilityProtos.Error getError() {
                if (this.errorBuilder == null) {
                    return this.error == null ? UtilityProtos.Error.getDefaultInstance() : this.error;
                } else {
                    return this.errorBuilder.getMessage();
                }
            }

            public Builder setError(UtilityProtos.Error value) {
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

            public Builder setError(UtilityProtos.Error.Builder builderForValue) {
                if (this.errorBuilder == null) {
                    this.error = builderForValue.build();
                    this.onChanged();
                } else {
                    this.errorBuilder.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeError(UtilityProtos.Error value) {
                if (this.errorBuilder == null) {
                    if (this.error != null) {
                        this.error = UtilityProtos.Error.newBuilder(this.error).mergeFrom(value).buildPartial();
                    } else {
                        this.error = value;
                    }

                    this.onChanged();
                } else {
                    this.errorBuilder.mergeFrom(value);
                }

                return this;
            }

            public Builder clearError() {
                if (this.errorBuilder == null) {
                    this.error = null;
                    this.onChanged();
                } else {
                    this.error = null;
                    this.errorBuilder = null;
                }

                return this;
            }

            public UtilityProtos.Error.Builder getErrorBuilder() {
                this.onChanged();
                return this.getErrorFieldBuilder().getBuilder();
            }

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (this.errorBuilder != null) {
                    return this.errorBuilder.getMessageOrBuilder();
                } else {
                    return this.error == null ? UtilityProtos.Error.getDefaultInstance() : this.error;
                }
            }

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder == null) {
                    this.errorBuilder = new SingleFieldBuilderV3<>(this.getError(), this.getParentForChildren(), this.isClean());
                    this.error = null;
                }

                return this.errorBuilder;
            }

            private void ensureResultIsMutable() {
                if ((this.bitField0 & 4) != 4) {
                    this.result = new ArrayList<>(this.result);
                    this.bitField0 |= 4;
                }

            }

            public List<SubscriptionPlanProto> getResultList() {
                return this.resultBuilder == null ? Collections.unmodifiableList(this.result) : this.resultBuilder.getMessageList();
            }

            public int getResultCount() {
                return this.resultBuilder == null ? this.result.size() : this.resultBuilder.getCount();
            }

            public SubscriptionPlanProto getResult(int index) {
                return this.resultBuilder == null ? this.result.get(index) : this.resultBuilder.getMessage(index);
            }

            public Builder setResult(int index, SubscriptionPlanProto value) {
                if (this.resultBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureResultIsMutable();
                    this.result.set(index, value);
                    this.onChanged();
                } else {
                    this.resultBuilder.setMessage(index, value);
                }

                return this;
            }

            public Builder setResult(int index, SubscriptionPlanProto.Builder builderForValue) {
                if (this.resultBuilder == null) {
                    this.ensureResultIsMutable();
                    this.result.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.resultBuilder.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addResult(SubscriptionPlanProto value) {
                if (this.resultBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureResultIsMutable();
                    this.result.add(value);
                    this.onChanged();
                } else {
                    this.resultBuilder.addMessage(value);
                }

                return this;
            }

            public Builder addResult(int index, SubscriptionPlanProto value) {
                if (this.resultBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureResultIsMutable();
                    this.result.add(index, value);
                    this.onChanged();
                } else {
                    this.resultBuilder.addMessage(index, value);
                }

                return this;
            }

            public Builder addResult(SubscriptionPlanProto.Builder builderForValue) {
                if (this.resultBuilder == null) {
                    this.ensureResultIsMutable();
                    this.result.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.resultBuilder.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addResult(int index, SubscriptionPlanProto.Builder builderForValue) {
                if (this.resultBuilder == null) {
                    this.ensureResultIsMutable();
                    this.result.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.resultBuilder.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllResult(Iterable<? extends SubscriptionPlanProto> values) {
                if (this.resultBuilder == null) {
                    this.ensureResultIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.result);
                    this.onChanged();
                } else {
                    this.resultBuilder.addAllMessages(values);
                }

                return this;
            }

            public Builder clearResult() {
                if (this.resultBuilder == null) {
                    this.result = Collections.emptyList();
                    this.bitField0 &= -5;
                    this.onChanged();
                } else {
                    this.resultBuilder.clear();
                }

                return this;
            }

            public Builder removeResult(int index) {
                if (this.resultBuilder == null) {
                    this.ensureResultIsMutable();
                    this.result.remove(index);
                    this.onChanged();
                } else {
                    this.resultBuilder.remove(index);
                }

                return this;
            }

            public SubscriptionPlanProto.Builder getResultBuilder(int index) {
                return this.getResultFieldBuilder().getBuilder(index);
            }

            public SubscriptionPlanProtoOrBuilder getResultOrBuilder(int index) {
                return this.resultBuilder == null ? this.result.get(index) : this.resultBuilder.getMessageOrBuilder(index);
            }

            public List<? extends SubscriptionPlanProtoOrBuilder> getResultOrBuilderList() {
                return this.resultBuilder != null ? this.resultBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.result);
            }

            public SubscriptionPlanProto.Builder addResultBuilder() {
                return this.getResultFieldBuilder().addBuilder(SubscriptionPlanProto.getDefaultInstance());
            }

            public SubscriptionPlanProto.Builder addResultBuilder(int index) {
                return this.getResultFieldBuilder().addBuilder(index, SubscriptionPlanProto.getDefaultInstance());
            }

            public List<SubscriptionPlanProto.Builder> getResultBuilderList() {
                return this.getResultFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<SubscriptionPlanProto, SubscriptionPlanProto.Builder, SubscriptionPlanProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder == null) {
                    this.resultBuilder = new RepeatedFieldBuilderV3<>(this.result, (this.bitField0 & 4) == 4, this.getParentForChildren(), this.isClean());
                    this.result = null;
                }

                return this.resultBuilder;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }

    public static final class SubscriptionPlanListRequest extends GeneratedMessageV3 implements
            SubscriptionPlanListRequestOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final int REGION_FIELD_NUMBER = 1;

        private static final SubscriptionPlanListRequest defaultInstance = new SubscriptionPlanListRequest();

        private static final Parser<SubscriptionPlanListRequest> PARSER = new SubscriptionPlanListRequestParser();

        private volatile Object region;

        private byte memoizedIsInitialized;

        private SubscriptionPlanListRequest() {
            this.memoizedIsInitialized = (byte) -1;
            this.region = "";
        }

        private SubscriptionPlanListRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public static SubscriptionPlanListRequest getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<SubscriptionPlanListRequest> parser() {
            return PARSER;
        }

        public Parser<SubscriptionPlanListRequest> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return subscriptionPlanListRequestDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return subscriptionPlanListRequestAccessorTable.ensureFieldAccessorsInitialized(
                    SubscriptionPlanListRequest.class, Builder.class);
        }

        public String getRegion() {
            Object ref = this.region;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.region = s;
                return s;
            }
        }

        public ByteString getRegionBytes() {
            Object ref = this.region;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.region = b;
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
            if (!getRegionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.region);
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!getRegionBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.region);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SubscriptionPlanListRequest)) {
                return super.equals(obj);
            } else {
                SubscriptionPlanListRequest other = (SubscriptionPlanListRequest) obj;
                boolean result = true;
                result = result && this.getRegion().equals(other.getRegion());
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash += getDescriptorForType().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getRegion().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SubscriptionPlanListRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionPlanListRequest parseFrom(ByteString data,
                                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubscriptionPlanListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionPlanListRequest parseFrom(byte[] data,
                                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubscriptionPlanListRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionPlanListRequest parseFrom(InputStream input,
                                                            ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubscriptionPlanListRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SubscriptionPlanListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubscriptionPlanListRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionPlanListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(SubscriptionPlanListRequest prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        private SubscriptionPlanListRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.region = input.readStringRequireUtf8();
                            continue;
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

        public SubscriptionPlanListRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SubscriptionPlanListRequestOrBuilder {

            private Object region;

            public static final Descriptors.Descriptor getDescriptor() {
                return subscriptionPlanListRequestDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return subscriptionPlanListRequestAccessorTable.ensureFieldAccessorsInitialized(
                        SubscriptionPlanListRequest.class, Builder.class);
            }

            private Builder() {
                this.region = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.region = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.region = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return subscriptionPlanListRequestDescriptor;
            }

            public SubscriptionPlanListRequest getDefaultInstanceForType() {
                return SubscriptionPlanListRequest.getDefaultInstance();
            }

            public SubscriptionPlanListRequest build() {
                SubscriptionPlanListRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SubscriptionPlanListRequest buildPartial() {
                SubscriptionPlanListRequest result = new SubscriptionPlanListRequest(this);
                result.region = this.region;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SubscriptionPlanListRequest) {
                    return this.mergeFrom((SubscriptionPlanListRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SubscriptionPlanListRequest other) {
                if (other == SubscriptionPlanListRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getRegion().isEmpty()) {
                        this.region = other.region;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SubscriptionPlanListRequest parsedMessage = null;

                try {
                    parsedMessage = SubscriptionPlanListRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SubscriptionPlanListRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getRegion() {
                Object ref = this.region;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.region = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getRegionBytes() {
                Object ref = this.region;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.region = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRegion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.region = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearRegion() {
                this.region = SubscriptionPlanListRequest.getDefaultInstance().getRegion();
                this.onChanged();
                return this;
            }

            public Builder setRegionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    SubscriptionPlanListRequest.checkByteStringIsUtf8(value);
                    this.region = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }
}
