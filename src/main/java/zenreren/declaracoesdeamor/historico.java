package zenreren.declaracoesdeamor;

// the modules keep a field of this type; it has no members
public class historico {
}
