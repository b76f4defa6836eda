package cn.selleren.xfyj.core.net.BaseEntity;

/** The answer of the User write calls: {code, message, errors:{mobile}}. */
public class BaseStatusEntity {
    /**
     * The code is an Integer, so a missing code stays null, and unboxing it throws
     * NullPointerException.
     */
    private Integer code;
    private String message;
    private Errors errors;

    public Integer getCode() { return code; }
    public String getMessage() { return message; }
    public Errors getErrors() { return errors; }

    public static class Errors {
        private String mobile;

        public String getMobile() { return mobile; }
    }
}
