// A stand-in for the app's REST API server, written for this project's tests and start command.
package stub.api;

/** An error reply: the HTTP status and the {"message_id", "message"} body the app reads. */
final class ApiError extends RuntimeException {
    final int status;
    final String messageId;

    ApiError(int status, String messageId, String message) {
        super(message);
        this.status = status;
        this.messageId = messageId;
    }

    static ApiError badRequest(String messageId, String message) {
        return new ApiError(400, messageId, message);
    }

    static ApiError invalid(String field) {
        return new ApiError(400, "e.cm.O0001", field + " の値が正しくありません。");
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "e.cm.O0404", what + "が見つかりません。");
    }
}
