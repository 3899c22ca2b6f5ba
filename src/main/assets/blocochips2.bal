[
{"name":"as_chips2","type":"CustomView","class":"as_chips","left":0,"top":0,"width":-1,"height":-1}
]
