/*
 * Names the user roles, from promoter and coordinator to driver.
 */
package com.valdetia.baraneh.enums

enum class UserRole {
    ROLE_PROMOTER,
    ROLE_COORDINATOR,
    ROLE_SALES_EXPERT,
    ROLE_SENIOR_SALES_EXPERT,
    ROLE_DRIVER
}
