package app.im2;

import app.handler.ErrorReporter;
import app.handler.ImDispatcher;
import app.handler.ImNotifier;
import app.handler.ImParser;
import app.handler.ImSender;
import imageurl.ImageUrlBuilder;
import app.handler.LoginUserProvider;

import java.util.List;

/**
 * Holds the handlers chat uses; fields are public and mutable, and any the builder never set stay
 * null.
 */
public final class IMConfig {
    public ImDispatcher dispatcher;
    public ImNotifier notifier;
    public ImSender sender;
    public ImParser parser;
    public ImageUrlBuilder storage;
    /**
     * The logger field supplies the logged-in user; loginUser throws if it returns null.
     */
    public LoginUserProvider logger;
    /**
     * The codec field reports errors, such as the failed message type update at logout.
     */
    public ErrorReporter codec;
    public List<String> topics;

    public IMConfig(Builder builder) {
        // The builder's topics list is stored as given, so later changes to it show here.
        this.topics = Builder.getTopics(builder);
        this.storage = Builder.getStorage(builder);
        this.notifier = Builder.getNotifier(builder);
        this.sender = Builder.getSender(builder);
        this.codec = Builder.getCodec(builder);
        this.parser = Builder.getParser(builder);
        this.logger = Builder.getLogger(builder);
        this.dispatcher = Builder.getDispatcher(builder);
    }

    public static class Builder {
        private ImDispatcher dispatcher;
        private ImNotifier notifier;
        private ImSender sender;
        private ImParser parser;
        private LoginUserProvider logger;
        private ErrorReporter codec;
        private ImageUrlBuilder storage;
        private List<String> topics;

        public Builder() {
        }

        /**
         * Build does not check for unset handlers; a missing one only fails when its caller uses
         * it.
         */
        public IMConfig build() {
            return new IMConfig(this);
        }

        public Builder setDispatcher(ImDispatcher dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        public Builder setNotifier(ImNotifier notifier) {
            this.notifier = notifier;
            return this;
        }

        public Builder setCodec(ErrorReporter codec) {
            this.codec = codec;
            return this;
        }

        public Builder setParser(ImParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder setSender(ImSender sender) {
            this.sender = sender;
            return this;
        }

        public Builder setStorage(ImageUrlBuilder storage) {
            this.storage = storage;
            return this;
        }

        public Builder setTopics(List<String> topics) {
            this.topics = topics;
            return this;
        }

        public Builder setLogger(LoginUserProvider logger) {
            this.logger = logger;
            return this;
        }

        /**
         * These static accessors let the config constructor read the builder's private fields.
         */
        private static ImDispatcher getDispatcher(Builder builder) {
            return builder.dispatcher;
        }

        private static ImNotifier getNotifier(Builder builder) {
            return builder.notifier;
        }

        private static ErrorReporter getCodec(Builder builder) {
            return builder.codec;
        }

        private static ImParser getParser(Builder builder) {
            return builder.parser;
        }

        private static LoginUserProvider getLogger(Builder builder) {
            return builder.logger;
        }

        private static ImageUrlBuilder getStorage(Builder builder) {
            return builder.storage;
        }

        private static ImSender getSender(Builder builder) {
            return builder.sender;
        }

        private static List getTopics(Builder builder) {
            return builder.topics;
        }
    }
}
