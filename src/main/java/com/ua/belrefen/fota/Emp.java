package com.ua.belrefen.fota;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One firmware image (an EMP file): the signature container the pod checks the image against,
 * then the patch containers that hold the code.
 */
public class Emp {

    private final String filename;
    private final SignatureContainer signature;
    private final Container[] containers;

    public Emp(@NonNull String filename, @Nullable SignatureContainer signature, @NonNull Container[] containers) {
        this.filename = filename;
        this.signature = signature;
        this.containers = containers.clone();
    }

    public String getFilename() {
        return filename;
    }

    public SignatureContainer getSignature() {
        return signature;
    }

    public Container[] getContainers() {
        return containers.clone();
    }

    /**
     * @return whether the image has its signature and at least one patch container, and each
     * container is as long as its header says with a body matching the header's CRC
     */
    public boolean isValid() {
        if (signature == null || containers.length == 0) {
            return false;
        }
        for (Container container : containers) {
            if (container == null || container.getHeader() == null || !container.getHeader().matches(container.getData())) {
                return false;
            }
        }
        return true;
    }
}
