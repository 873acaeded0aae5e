package omo.albefen.sdk.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Keeps the file descriptor of {@link UtilityProtos} once protobuf has built it from the descriptor data.
 */
final class UtilityProtosDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        UtilityProtos.fileDescriptor = root;
        return null;
    }
}
