package omo.albefen.sdk.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Keeps the file descriptor of {@link ReceiptProtos} once protobuf has built it from the descriptor data.
 */
final class ReceiptDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ReceiptProtos.descriptor = root;
        return null;
    }
}
