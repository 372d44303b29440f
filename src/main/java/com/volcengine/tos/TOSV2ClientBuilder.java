/*
 * Turns each combination of credential and transport arguments into a TOSClientConfiguration and
 * builds a TOSV2Client from it. Every overload either wraps accessKey and securityKey in
 * StaticCredentials, adding a security token where one is given, or takes a ready Credentials
 * object. It then sets region, endpoint and, where given, a TransportConfig. All overloads end in
 * build(TOSClientConfiguration), the one place a client is constructed.
 */
package com.volcengine.tos;

import com.volcengine.tos.auth.Credentials;
import com.volcengine.tos.auth.StaticCredentials;
import com.volcengine.tos.transport.TransportConfig;

public class TOSV2ClientBuilder implements TOSV2Builder {
  @Override
  public TOSV2 build(String region, String endPoint, String accessKey, String securityKey) {
    // No token is given here, so the credentials hold only the key pair, and with no
    // transportConfig call the configuration keeps whatever transport setting its builder has by
    // default.
    StaticCredentials credentials = new StaticCredentials(accessKey, securityKey);
    return build(
        TOSClientConfiguration.builder()
            .region(region)
            .endpoint(endPoint)
            .credentials(credentials)
            .build());
  }

  @Override
  public TOSV2 build(
      String region,
      String endPoint,
      String accessKey,
      String securityKey,
      String securityToken) {
    // The token is attached through withSecurityToken, and the object that call returns is the one
    // placed in the configuration.
    StaticCredentials credentials =
        new StaticCredentials(accessKey, securityKey).withSecurityToken(securityToken);
    return build(
        TOSClientConfiguration.builder()
            .region(region)
            .endpoint(endPoint)
            .credentials(credentials)
            .build());
  }

  /**
   * Takes any Credentials implementation, so callers can supply credentials other than a fixed key
   * pair.
   */
  @Override
  public TOSV2 build(
      String region,
      String endPoint,
      Credentials credentials) {
    return build(
        TOSClientConfiguration.builder()
            .region(region)
            .endpoint(endPoint)
            .credentials(credentials)
            .build());
  }

  /**
   * Same as the two-key overload, except that hc is also set as the configuration's
   * TransportConfig.
   */
  @Override
  public TOSV2 build(
      String region, String endPoint, String accessKey, String securityKey, TransportConfig hc) {
    StaticCredentials credentials = new StaticCredentials(accessKey, securityKey);
    return build(
        TOSClientConfiguration.builder()
            .region(region)
            .endpoint(endPoint)
            .credentials(credentials)
            .transportConfig(hc)
            .build());
  }

  @Override
  public TOSV2 build(
      String region,
      String endPoint,
      Credentials credentials,
      TransportConfig hc) {
    return build(
        TOSClientConfiguration.builder()
            .region(region)
            .endpoint(endPoint)
            .credentials(credentials)
            .transportConfig(hc)
            .build());
  }

  @Override
  public TOSV2 build(
      String region,
      String endPoint,
      String accessKey,
      String securityKey,
      String securityToken,
      TransportConfig hc) {
    StaticCredentials credentials =
        new StaticCredentials(accessKey, securityKey).withSecurityToken(securityToken);
    return build(
        TOSClientConfiguration.builder()
            .region(region)
            .endpoint(endPoint)
            .credentials(credentials)
            .transportConfig(hc)
            .build());
  }

  /**
   * The configuration is passed to TOSV2Client unchanged, so any checks on region, endpoint or
   * credentials happen in the configuration builder or the client, not in this class.
   */
  @Override
  public TOSV2 build(TOSClientConfiguration configuration) {
    return new TOSV2Client(configuration);
  }
}
