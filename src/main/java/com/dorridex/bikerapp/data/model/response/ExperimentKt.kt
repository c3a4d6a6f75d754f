/*
 * Defines a hard-coded JSON array of two experiments in the shape Experiment maps, reachable from
 * Java as a static field on ExperimentKt.
 */
@file:JvmName("ExperimentKt")

package com.dorridex.bikerapp.data.model.response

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
