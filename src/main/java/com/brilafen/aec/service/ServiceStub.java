/*
 * An empty class with no fields or methods.
 */
package com.brilafen.aec.service;

public class ServiceStub {
}
