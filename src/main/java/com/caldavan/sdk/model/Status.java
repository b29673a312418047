/*
 * Three states: success, error and loading.
 */
package com.caldavan.sdk.model;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
