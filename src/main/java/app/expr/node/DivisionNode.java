/*
 * Divides the left operand's number by the right operand's through NumberDivision, and propagates
 * null when either side evaluates to null.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.json.query.filter.expr.type.Operator;
import app.json.query.filter.expr.util.math.NumberDivision;

public class DivisionNode extends BinaryNode {
	
	public DivisionNode() {
		super(Operator.DIVISION);
	}
	
	@Override
	public Object evaluate(Map<String, JSONObject> params) {
		final Object objLeft = this.leftOperand.evaluate(params);

		// Returning early means the right operand is not evaluated. A result that is not a Number
		// fails the cast below with ClassCastException.
		if (objLeft == null) {
			return null;
		}

		final Object objRight = this.rightOperand.evaluate(params);
		if (objRight == null) {
			return null;
		}
		return NumberDivision.divide((Number) objLeft, (Number) objRight);
	}
}
