package com.lannevan.eyehealthcare.model;

/**
 * get-access-token reply; data is the access token.
 */
public class TokenBean extends BaseBean<String> {
}
