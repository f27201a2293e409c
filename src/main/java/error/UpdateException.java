/*
 * A checked exception for update failures that carries a message and, optionally, the underlying
 * cause.
 */
package error;

/**
 * 自定义更新异常
 *
 */
public class UpdateException extends Exception {

    public UpdateException(String message) {
        super(message);
    }

    public UpdateException(String message, Throwable cause) {
        super(message, cause);
    }
}
