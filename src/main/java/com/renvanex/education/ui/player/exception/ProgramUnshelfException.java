/*
 * A checked exception whose five constructors mirror Exception's and pass their message, cause and
 * suppression flags straight through; it holds no extra state and must be caught or declared.
 */
package com.renvanex.education.ui.player.exception;

public class ProgramUnshelfException extends Exception {
    public ProgramUnshelfException() {
    }

    public ProgramUnshelfException(String message) {
        super(message);
    }

    public ProgramUnshelfException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProgramUnshelfException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public ProgramUnshelfException(Throwable cause) {
        super(cause);
    }
}
