package com.alderen.childparent.util.log;

/**
 * Settings of the log file writer: the absolute path of the file that LogWriter appends to.
 * FilePrinter moves absolutePath to a new file when it rotates, and LogWriter re-reads it on open.
 */
public class LogConfig {
    public String absolutePath;

    private LogConfig(Builder builder) {
        absolutePath = builder.absolutePath;
    }

    public static class Builder {
        private String absolutePath;

        public Builder absolutePath(String absolutePath) {
            this.absolutePath = absolutePath;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
