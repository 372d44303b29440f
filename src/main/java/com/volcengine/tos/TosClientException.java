/*
 * Client-side TOS failure that wraps a cause; toString shows the cause and the quoted message.
 */
package com.volcengine.tos;

/** Client-side exception when visiting TOS service */
public class TosClientException extends TosException {
  public TosClientException(String message, Exception e) {
    super(message, e);
  }

  @Override
  public String toString() {
    return "TosClientException{" + "cause=" + getCause() + ", message='" + getMessage() + '\'' + '}';
  }
}
