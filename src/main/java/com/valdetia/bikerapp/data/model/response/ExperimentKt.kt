/*
 * Holds a sample JSON array of two experiments; the first one uses the name and case strings that
 * Experiment defines as constants.
 */
@file:JvmName("ExperimentKt")

package com.valdetia.bikerapp.data.model.response

const val dummyExperiment = """[

		{
			"name": "refreshBtn",
			"version": 3,
			"seeds": [{
				"from": 1,
				"to": 100,
				"case": "singleIcon"
			}, {
				"from": 0,
				"to": 0,
				"case": "iconAndText"
			}]
		},

		{
			"name": "acceptBtn",
			"version": 1,
			"seeds": [{
				"from": 0,
				"to": 9,
				"case": "cta1"
			}, {
				"from": 10,
				"to": 99,
				"case": "cta2"
			}]
        }
	]
"""
