/*
 * Failure value with a string code and message, passed to DataCallback.onFailed. Its fields have
 * no getters, so toString is the only way to read them.
 */
package com.renvanex.education.config;

public class Status {

    private String code;
    private String message;

    public Status(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Status{");
        sb.append("code='").append(code).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
