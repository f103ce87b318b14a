package app.options;

import androidx.annotation.NonNull;

import java.io.IOException;

/** An {@link IOException} whose message can carry a status code. */
public final class StatusException extends IOException {

  public StatusException(String message) {
    super(message);
  }

  /**
   * The message becomes "<responseMessage>, status code: <responseCode>", e.g. "Not Found, status
   * code: 404", and the cause is kept.
   */
  public StatusException(int responseCode, String responseMessage, @NonNull IOException cause) {
    super(responseMessage + ", status code: " + responseCode, cause);
  }
}
