/*
 * Holds the hooks and settings the IM client reads, such as the user provider, logger, message
 * processing, notifications, conversation loading, options and server hosts. A Builder collects
 * them, and build copies each builder field into a new IMConfig. Nothing is validated, so unset
 * parts stay null and callers must set what they will use, such as userProvider for login. Fields
 * are public and can still be changed after building.
 */
package app.im2;

import imhooks.ImLogger;
import imhooks.ConversationHook;
import imhooks.NotificationHandler;
import imhooks.ConversationLoader;
import imhooks.MessageProcessor;
import imhooks.ImOptions;
import imhooks.UserProvider;

import java.util.List;

public final class IMConfig {
    public ConversationHook conversationHook;
    public NotificationHandler notificationHandler;
    public MessageProcessor messageProcessor;
    public ConversationLoader conversationLoader;
    public ImOptions options;
    /**
     * The userProvider field supplies the logged-in user; loginUser throws if it returns null.
     */
    public UserProvider userProvider;
    /**
     * The logger field reports errors, such as the failed message type update at logout.
     */
    public ImLogger logger;
    /**
     * Stored by reference as given to the builder.
     */
    public List<String> hosts;

    /**
     * Copies all eight builder fields. It is public, so it can also be called directly with a
     * builder.
     */
    public IMConfig(Builder builder) {
        this.hosts = Builder.getHosts(builder);
        this.options = Builder.getOptions(builder);
        this.notificationHandler = Builder.getNotificationHandler(builder);
        this.messageProcessor = Builder.getMessageProcessor(builder);
        this.logger = Builder.getLogger(builder);
        this.conversationLoader = Builder.getConversationLoader(builder);
        this.userProvider = Builder.getUserProvider(builder);
        this.conversationHook = Builder.getConversationHook(builder);
    }

    /**
     * Each setter returns the builder for chaining. build can be called again, and each call makes
     * a new config that shares the same hook objects.
     */
    public static class Builder {
        private ConversationHook conversationHook;
        private NotificationHandler notificationHandler;
        private MessageProcessor messageProcessor;
        private ConversationLoader conversationLoader;
        private UserProvider userProvider;
        private ImLogger logger;
        private ImOptions options;
        private List<String> hosts;

        public Builder() {
        }

        public IMConfig build() {
            return new IMConfig(this);
        }

        public Builder setConversationHook(ConversationHook conversationHook) {
            this.conversationHook = conversationHook;
            return this;
        }

        public Builder setNotificationHandler(NotificationHandler notificationHandler) {
            this.notificationHandler = notificationHandler;
            return this;
        }

        public Builder setLogger(ImLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder setConversationLoader(ConversationLoader conversationLoader) {
            this.conversationLoader = conversationLoader;
            return this;
        }

        public Builder setMessageProcessor(MessageProcessor messageProcessor) {
            this.messageProcessor = messageProcessor;
            return this;
        }

        public Builder setOptions(ImOptions options) {
            this.options = options;
            return this;
        }

        public Builder setHosts(List<String> hosts) {
            this.hosts = hosts;
            return this;
        }

        public Builder setUserProvider(UserProvider userProvider) {
            this.userProvider = userProvider;
            return this;
        }

        /**
         * These private getters are used only by the IMConfig constructor to read the builder's
         * fields.
         */
        private static ConversationHook getConversationHook(Builder builder) {
            return builder.conversationHook;
        }

        private static NotificationHandler getNotificationHandler(Builder builder) {
            return builder.notificationHandler;
        }

        private static ImLogger getLogger(Builder builder) {
            return builder.logger;
        }

        private static ConversationLoader getConversationLoader(Builder builder) {
            return builder.conversationLoader;
        }

        private static UserProvider getUserProvider(Builder builder) {
            return builder.userProvider;
        }

        private static ImOptions getOptions(Builder builder) {
            return builder.options;
        }

        private static MessageProcessor getMessageProcessor(Builder builder) {
            return builder.messageProcessor;
        }

        private static List<String> getHosts(Builder builder) {
            return builder.hosts;
        }
    }
}
