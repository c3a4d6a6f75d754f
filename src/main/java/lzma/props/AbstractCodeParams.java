/*
 * Abstract ParameterSet implementation that adds no fields or methods of its own.
 */
package lzma.props;

import params.ParameterSet;

public abstract class AbstractCodeParams implements ParameterSet {

}
