/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.velriria.aiteacher.service;

public class MyJPushMessageReceiver {
}
