// Stands in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata, not served): reads data of a type
// that matches a filter, inserts records and deletes the records a filter matches. Reads find no rows; an insert or a
// delete is refused unless the store is connected (which takes a service a test installed), and then the store keeps
// the inserted records and a delete removes those the filter matches.
package com.samsung.android.sdk.healthdata;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthDataResolver {
    private final HealthDataStore store;
    private final Handler handler;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
        this.handler = handler;
    }

    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("request is null");
        }
        return new HealthResultHolder<>(new ReadResult(request.getDataType(),
                new MatrixCursor(new String[] {"datauuid"})));
    }

    /** A condition on a data type's properties. */
    public HealthResultHolder<HealthResultHolder.BaseResult> insert(InsertRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("request is null");
        }
        boolean connected = store != null && store.isConnected();
        if (connected) {
            store.records(request.getDataType()).addAll(request.getHealthData());
        }
        return new HealthResultHolder<>(new HealthResultHolder.BaseResult(
                connected ? HealthResultHolder.BaseResult.STATUS_SUCCESSFUL : HealthResultHolder.BaseResult.STATUS_FAILED,
                connected ? request.getHealthData().size() : 0));
    }

    /** Deletes the records of a data type that match a filter; refused unless the store is connected. */
    public HealthResultHolder<HealthResultHolder.BaseResult> delete(DeleteRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("request is null");
        }
        boolean connected = store != null && store.isConnected();
        int deleted = 0;
        if (connected) {
            List<HealthData> records = store.records(request.getDataType());
            for (java.util.Iterator<HealthData> it = records.iterator(); it.hasNext(); ) {
                HealthData record = it.next();
                if (request.getFilter() == null || request.getFilter().matches(record)) {
                    it.remove();
                    deleted++;
                }
            }
        }
        return new HealthResultHolder<>(new HealthResultHolder.BaseResult(
                connected ? HealthResultHolder.BaseResult.STATUS_SUCCESSFUL : HealthResultHolder.BaseResult.STATUS_FAILED, deleted));
    }

    public static class DeleteRequest {
        private final String dataType;
        private final Filter filter;

        private DeleteRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public String getDataType() {
            return dataType;
        }

        public Filter getFilter() {
            return filter;
        }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public DeleteRequest build() {
                if (dataType == null) {
                    throw new IllegalStateException("No data type is set");
                }
                return new DeleteRequest(dataType, filter);
            }
        }
    }

    public static class InsertRequest {
        private final String dataType;
        private final List<HealthData> healthData = new ArrayList<>();

        private InsertRequest(String dataType) {
            this.dataType = dataType;
        }

        public String getDataType() {
            return dataType;
        }

        public void addHealthData(HealthData data) {
            healthData.add(data);
        }

        public List<HealthData> getHealthData() {
            return Collections.unmodifiableList(healthData);
        }

        public static class Builder {
            private String dataType;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public InsertRequest build() {
                if (dataType == null) {
                    throw new IllegalStateException("No data type is set");
                }
                return new InsertRequest(dataType);
            }
        }
    }

    public static class Filter {
        private final String op;
        private final String property;
        private final Object value;
        private final List<Filter> children;

        private Filter(String op, String property, Object value, List<Filter> children) {
            this.op = op;
            this.property = property;
            this.value = value;
            this.children = children;
        }

        public static Filter and(Filter first, Filter... more) {
            List<Filter> list = new ArrayList<>();
            list.add(first);
            list.addAll(Arrays.asList(more));
            return new Filter("AND", null, null, Collections.unmodifiableList(list));
        }

        public static Filter or(Filter first, Filter... more) {
            List<Filter> list = new ArrayList<>();
            list.add(first);
            list.addAll(Arrays.asList(more));
            return new Filter("OR", null, null, Collections.unmodifiableList(list));
        }

        public static Filter not(Filter filter) {
            return new Filter("NOT", null, null, Collections.singletonList(filter));
        }

        public static <T> Filter eq(String property, T value) {
            return new Filter("=", property, value, Collections.<Filter>emptyList());
        }

        public static <T> Filter greaterThan(String property, T value) {
            return new Filter(">", property, value, Collections.<Filter>emptyList());
        }

        public static <T> Filter lessThan(String property, T value) {
            return new Filter("<", property, value, Collections.<Filter>emptyList());
        }

        boolean matches(HealthData data) {
            switch (op) {
                case "AND":
                    for (Filter child : children) if (!child.matches(data)) return false;
                    return true;
                case "OR":
                    for (Filter child : children) if (child.matches(data)) return true;
                    return false;
                case "NOT":
                    return !children.get(0).matches(data);
                default:
                    Object actual = data.get(property);
                    if (actual == null || value == null) return false;
                    if ("=".equals(op)) return String.valueOf(actual).equals(String.valueOf(value));
                    double a = Double.parseDouble(String.valueOf(actual));
                    double b = Double.parseDouble(String.valueOf(value));
                    return ">".equals(op) ? a > b : a < b;
            }
        }

        @Override
        public String toString() {
            if (property != null) return property + " " + op + " " + value;
            if ("NOT".equals(op)) return "NOT (" + children.get(0) + ")";
            StringBuilder sb = new StringBuilder("(");
            for (int i = 0; i < children.size(); i++) {
                if (i > 0) sb.append(' ').append(op).append(' ');
                sb.append(children.get(i));
            }
            return sb.append(')').toString();
        }
    }

    public static class ReadRequest {
        private final String dataType;
        private final Filter filter;

        private ReadRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public String getDataType() {
            return dataType;
        }

        public Filter getFilter() {
            return filter;
        }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public ReadRequest build() {
                if (dataType == null) {
                    throw new IllegalStateException("No data type is set");
                }
                return new ReadRequest(dataType, filter);
            }
        }
    }

    public static class ReadResult extends HealthResultHolder.BaseResult {
        private final String dataType;
        private final Cursor cursor;

        ReadResult(String dataType, Cursor cursor) {
            super(STATUS_SUCCESSFUL, cursor.getCount());
            this.dataType = dataType;
            this.cursor = cursor;
        }

        public String getDataType() {
            return dataType;
        }

        public Cursor getResultCursor() {
            return cursor;
        }

        public void close() {
            cursor.close();
        }
    }
}
