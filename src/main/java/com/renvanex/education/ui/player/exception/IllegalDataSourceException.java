/*
 * A checked exception with the five standard Exception constructors, each handing its arguments
 * straight to the superclass; it adds no fields or behaviour, so callers must catch or declare it.
 */
package com.renvanex.education.ui.player.exception;

public class IllegalDataSourceException extends Exception {
    public IllegalDataSourceException() {
    }

    public IllegalDataSourceException(String message) {
        super(message);
    }

    public IllegalDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }

    public IllegalDataSourceException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public IllegalDataSourceException(Throwable cause) {
        super(cause);
    }
}
