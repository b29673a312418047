/*
 * Declares a tracing contract: starting spans that are active, children of a named parent or plain
 * named spans, deactivating or finishing them, and attaching Boolean, numeric, string or mapped
 * tags and event logs either to the active span or to one span chosen by name, with optional
 * microsecond timestamps on logs.
 */
package io.uacf.core.interfaces;

import java.util.Map;

/**
 * @exclude
 */
public interface UacfTracer {
    void startActiveSpan(String spanName);
    void startChildSpan(String parentSpanName, String spanName);
    void deactivateActiveSpan();
    void startSpan(String spanName);
    void finishSpan(String spanName);
    void setTagOnActiveSpan(String key, Boolean value);
    void setTagOnSpan(String spanName, String key, Boolean value);
    void setTagOnActiveSpan(String key, Number value);
    void setTagOnSpan(String spanName, String key, Number value);
    void setTagOnActiveSpan(String key, String value);
    void setTagOnSpan(String spanName, String key, String value);
    void setTagsOnActiveSpan(Map<String, Object> tagMap);
    void setTagsOnSpan(String spanName, Map<String, Object> tagMap);
    void logOnActiveSpan(String event);
    void logOnActiveSpan(String event, long timestampMicroseconds);
    void logOnSpan(String spanName, String event);
    void logOnSpan(String spanName, String event, long timestampMicroseconds);
}
