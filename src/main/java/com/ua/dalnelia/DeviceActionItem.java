package com.ua.dalnelia;

/**
 * Something a device asks the user or app to do, stored per device: a domain and a code.
 */
public class DeviceActionItem {
    private final String domain;
    private final int code;

    public DeviceActionItem(String domain, int code) throws DeviceActionItemException {
        if (domain == null || domain.isEmpty()) {
            throw new DeviceActionItemException("An action item needs a domain");
        }
        this.domain = domain;
        this.code = code;
    }

    public boolean isValid() {
        return domain != null && !domain.isEmpty();
    }

    public String getDomain() {
        return domain;
    }

    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceActionItem)) return false;
        DeviceActionItem other = (DeviceActionItem) o;
        return code == other.code && (domain != null ? domain.equals(other.domain) : other.domain == null);
    }

    @Override
    public int hashCode() {
        return 31 * (domain != null ? domain.hashCode() : 0) + code;
    }
}
