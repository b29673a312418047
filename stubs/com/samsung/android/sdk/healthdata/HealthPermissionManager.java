// Stands in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata, not served): permissions to read or
// write a data type. With no Samsung Health here, no permission is ever granted; on a store connected to a service
// a test installed, the user grants what is asked for.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HealthPermissionManager {
    public enum PermissionType { READ, WRITE }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        public String getDataType() {
            return dataType;
        }

        public PermissionType getPermissionType() {
            return permissionType;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PermissionKey)) return false;
            PermissionKey k = (PermissionKey) o;
            return Objects.equals(dataType, k.dataType) && permissionType == k.permissionType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataType, permissionType);
        }
    }

    public static class PermissionResult extends HealthResultHolder.BaseResult {
        private final Map<PermissionKey, Boolean> resultMap;

        PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            super(STATUS_SUCCESSFUL, resultMap.size());
            this.resultMap = Collections.unmodifiableMap(resultMap);
        }

        public Map<PermissionKey, Boolean> getResultMap() {
            return resultMap;
        }
    }

    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        if (store == null) {
            throw new IllegalArgumentException("store is null");
        }
        this.store = store;
    }

    private static Map<PermissionKey, Boolean> refused(Set<PermissionKey> keys) {
        Map<PermissionKey, Boolean> map = new HashMap<>();
        if (keys != null) {
            for (PermissionKey key : keys) map.put(key, Boolean.FALSE);
        }
        return map;
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> permissionKeys) {
        Map<PermissionKey, Boolean> map = refused(permissionKeys);
        if (store.isConnected()) {
            for (PermissionKey key : map.keySet()) map.put(key, store.granted().contains(key));
        }
        return map;
    }

    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> permissionKeys,
            Activity activity) {
        if (store.isConnected() && permissionKeys != null) {
            store.granted().addAll(permissionKeys);
        }
        return new HealthResultHolder<>(new PermissionResult(isPermissionAcquired(permissionKeys)));
    }
}
