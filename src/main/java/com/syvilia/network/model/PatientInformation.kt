/*
 * Pairs a patient id with a context id as plain unannotated values.
 */
package com.syvilia.network.model

data class PatientInformation(
    val patientId: String,
    val contextId: String
)
