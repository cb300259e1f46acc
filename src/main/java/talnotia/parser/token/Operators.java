/*
 * Static check of whether a node type is the invalid kind that stray operator characters are
 * tokenized as.
 */
package talnotia.parser.token;

import app.json.query.filter.expr.type.NodeType;
import app.json.query.filter.expr.type.ResultKind;

public final class Operators {

    private Operators() {
    }

    public static boolean isInvalid(NodeType type) {
        return type == ResultKind.INVALID;
    }
}
