/*
 * Empty class with no members or behaviour.
 */
package com.commonlib.config;

public class CommonConstants {
}
