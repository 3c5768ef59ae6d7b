/* Plain stand-in for the customer-service SDK, which is not served here: a product attached to a service chat. */
package com.qiyukf.unicorn.api;

public class ProductDetail {
}
