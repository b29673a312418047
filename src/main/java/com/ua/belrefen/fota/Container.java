package com.ua.belrefen.fota;

/**
 * One container of an EMP file: its header and its bytes (header included), as they are sent to
 * the pod.
 */
public interface Container {

    byte[] getData();

    ContainerHeader getHeader();
}
