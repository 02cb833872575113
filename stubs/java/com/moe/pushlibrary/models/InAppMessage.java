/*
 * Stand-in for MoEngage's in-app message model; the stand-in never delivers one.
 */
package com.moe.pushlibrary.models;

public class InAppMessage {
}
