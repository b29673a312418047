package okio;

/** Returns a sink that gzip-compresses bytes written to {@code sink}. */
public final class _GzipSinkExtensions {
  /**
   * Each call wraps the sink in a new GzipSink.
   */
  public static final GzipSink gzip(Sink sink) {
    return new GzipSink(sink);
  }
}
