package com.ixsavex.android.api.params;

/**
 * Request body of a feedback submission.
 */
public class FeedbacksParamBuilder {
}
